// Stand-in for the VPN SDK: VPN permission refused.
package c.a.i.m;

public class o extends n {
    public o(String message) {
        super(message);
    }
}
