// Stand-in for the VPN SDK: a network error.
package c.a.i.m;

public class i extends n {
    public i(String message) {
        super(message);
    }
}
