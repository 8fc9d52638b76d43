// Stand-in for the VPN SDK: a region the backend serves.
package com.anchorfree.partner.api.f;

public class d_2 {
    private final String country;

    public d_2(String country) {
        this.country = country;
    }

    /** The region's country code. */
    public String a() {
        return country;
    }
}
