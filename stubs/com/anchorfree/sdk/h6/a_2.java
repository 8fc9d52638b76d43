// Stand-in for the VPN SDK: a rule naming the domains that bypass the VPN, made by c_2.
package com.anchorfree.sdk.h6;

import java.util.List;

public class a_2 {
    public final List<String> domains;

    a_2(List<String> domains) {
        this.domains = domains;
    }

    public static class c_2 {
        public static c_2 a() {
            return new c_2();
        }

        public a_2 b(List<String> domains) {
            return new a_2(domains);
        }
    }
}
