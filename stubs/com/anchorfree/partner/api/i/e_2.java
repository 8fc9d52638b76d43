// Stand-in for the VPN SDK: the user's remaining traffic, as the backend answers it.
package com.anchorfree.partner.api.i;

public class e_2 {
    private final long trafficRemaining;

    public e_2(long trafficRemaining) {
        this.trafficRemaining = trafficRemaining;
    }

    public long getTrafficRemaining() {
        return trafficRemaining;
    }
}
