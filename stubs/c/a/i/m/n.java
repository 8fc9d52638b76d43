// Stand-in for the VPN SDK: the error every SDK callback reports.
package c.a.i.m;

public class n extends Exception {
    public n(String message) {
        super(message);
    }
}
