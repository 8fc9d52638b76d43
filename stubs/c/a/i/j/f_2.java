// Stand-in for the VPN SDK: hears the session's byte counters.
package c.a.i.j;

public interface f_2 {
    void O(long txBytes, long rxBytes);
}
