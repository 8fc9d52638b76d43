// Stand-in for the VPN SDK: the client's configuration, built by t5.
package com.anchorfree.sdk;

public class UnifiedSDKConfig {
    public final boolean flag;

    UnifiedSDKConfig(boolean flag) {
        this.flag = flag;
    }

    public static t5 newBuilder() {
        return new t5();
    }
}
