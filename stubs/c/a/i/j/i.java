// Stand-in for the VPN SDK: hears each VPN state change and error.
package c.a.i.j;

import c.a.i.m.n;

import com.anchorfree.vpnsdk.vpnservice.o2;

public interface i {
    void vpnStateChanged(o2 state);

    void vpnError(n e);
}
