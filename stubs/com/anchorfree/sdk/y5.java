// Stand-in for the VPN SDK's VPN service: keeps the session and state, tells the listeners; it
// moves no packets, so its byte counters stay at zero.
package com.anchorfree.sdk;

import c.a.i.j.c_2;
import c.a.i.m.n;

import com.anchorfree.vpnsdk.vpnservice.o2;

public class y5 {
    private final Backend backend;
    o2 state = o2.IDLE;
    j5 session;
    private long txBytes;
    private long rxBytes;

    y5(Backend backend) {
        this.backend = backend;
    }

    public void a(SessionConfig config, c_2 callback) {
        String location = config.virtualLocation;
        if (!location.isEmpty() && !Backend.REGIONS.contains(location)) {
            callback.a(new n("Unknown location " + location));
            return;
        }
        session = new j5(config);
        txBytes = 0;
        rxBytes = 0;
        state = o2.CONNECTED;
        p5.stateChanged(state);
        p5.trafficChanged(txBytes, rxBytes);
        callback.complete();
    }

    public void b(String reason, c_2 callback) {
        backend.usedBytes += txBytes + rxBytes;
        session = null;
        state = o2.IDLE;
        p5.stateChanged(state);
        callback.complete();
    }
}
