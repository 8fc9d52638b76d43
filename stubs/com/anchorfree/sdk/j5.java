// Stand-in for the VPN SDK: the running session's info.
package com.anchorfree.sdk;

public class j5 {
    private final SessionConfig config;

    j5(SessionConfig config) {
        this.config = config;
    }

    public SessionConfig c() {
        return config;
    }
}
