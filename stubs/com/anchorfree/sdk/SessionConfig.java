// Stand-in for the VPN SDK: what a VPN session is started with, built by b_2.
package com.anchorfree.sdk;

import com.anchorfree.sdk.h6.a_2;

import java.util.List;

public class SessionConfig {
    public String reason;
    public List<String> transports;
    public String transport;
    public String virtualLocation = "";
    public a_2 bypassRule;

    public static class b_2 {
        private final SessionConfig config = new SessionConfig();

        public void u(String reason) {
            config.reason = reason;
        }

        public void w(List<String> transports) {
            config.transports = transports;
        }

        public void v(String transport) {
            config.transport = transport;
        }

        public void x(String virtualLocation) {
            config.virtualLocation = virtualLocation;
        }

        public void o(a_2 bypassRule) {
            config.bypassRule = bypassRule;
        }

        public SessionConfig p() {
            return config;
        }
    }
}
