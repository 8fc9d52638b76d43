// Stand-in for the VPN SDK's VPN service: keeps the session and state, tells the listeners; it
// moves no packets, so it reports no traffic.
package com.anchorfree.sdk;

import c.a.i.j.c_2;
import c.a.i.m.n;

import com.anchorfree.vpnsdk.vpnservice.o2;

public class y5 {
    j5 session;

    o2 state() {
        return session == null ? o2.IDLE : o2.CONNECTED;
    }

    public void a(SessionConfig config, c_2 callback) {
        String location = config.virtualLocation;
        if (!location.isEmpty() && !Backend.REGIONS.contains(location)) {
            callback.a(new n("Unknown location " + location));
            return;
        }
        session = new j5(config);
        p5.stateChanged(o2.CONNECTED);
        p5.trafficChanged(0, 0);
        callback.complete();
    }

    public void b(String reason, c_2 callback) {
        session = null;
        p5.stateChanged(o2.IDLE);
        callback.complete();
    }
}
