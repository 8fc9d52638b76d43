// Stand-in for the VPN SDK: the backend host and carrier the client is made for.
package com.anchorfree.partner.api;

public class ClientInfo {
    public final String host;
    public final String carrierId;

    ClientInfo(String host, String carrierId) {
        this.host = host;
        this.carrierId = carrierId;
    }

    public static b_2 newBuilder() {
        return new b_2();
    }

    public static class b_2 {
        private String host;
        private String carrierId;

        public void c(String host) {
            this.host = host;
        }

        public void e(String carrierId) {
            this.carrierId = carrierId;
        }

        public ClientInfo d() {
            return new ClientInfo(host, carrierId);
        }
    }
}
