// Stand-in for the VPN SDK: builds UnifiedSDKConfig.
package com.anchorfree.sdk;

public class t5 {
    private boolean flag;

    public void b(boolean flag) {
        this.flag = flag;
    }

    public UnifiedSDKConfig a() {
        return new UnifiedSDKConfig(flag);
    }
}
