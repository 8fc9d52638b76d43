// Stand-in for the VPN SDK: VPN permission revoked.
package c.a.i.m;

public class q extends n {
    public q(String message) {
        super(message);
    }
}
