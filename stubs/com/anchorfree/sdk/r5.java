// Stand-in for the VPN SDK: the client made for one host and carrier, with its backend and VPN.
package com.anchorfree.sdk;

import com.anchorfree.partner.api.ClientInfo;

public class r5 {
    public final String host;
    public final String carrierId;
    public final UnifiedSDKConfig config;
    private final Backend backend = new Backend();
    private final y5 vpn = new y5();

    r5(ClientInfo info, UnifiedSDKConfig config) {
        host = info.host;
        carrierId = info.carrierId;
        this.config = config;
    }

    public Backend b() {
        return backend;
    }

    public y5 a() {
        return vpn;
    }
}
