// Stand-in for the VPN SDK: the OpenVPN transport features.
package com.northghost.caketube;

import com.anchorfree.sdk.o5;

public final class h {
    public static o5 a() {
        return new o5("openvpn_tcp");
    }

    public static o5 b() {
        return new o5("openvpn_udp");
    }
}
