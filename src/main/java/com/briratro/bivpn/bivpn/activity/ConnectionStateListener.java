/*
 * Answers MainActivity.getSelectedServer's state query for it, and forwards errors unchanged to
 * the wrapped callback.
 */
package com.briratro.bivpn.bivpn.activity;

import c.a.i.j.b_2;
import c.a.i.m.n;

import com.anchorfree.sdk.p5;
import com.anchorfree.vpnsdk.vpnservice.o2;

// Reports the current server: the session's country when connected, else the selected region.
class ConnectionStateListener implements b_2<o2> {
    final MainActivity activity;
    final b_2 callback;

    ConnectionStateListener(MainActivity activity, b_2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void a(n error) {
        callback.a(error);
    }

    @Override
    public void b(o2 state) {
        // When connected, the answer is left to SessionInfoListener, which reads this object's
        // activity and callback fields. Those fields therefore stay package-visible.
        if (state == o2.CONNECTED) {
            p5.g(new SessionInfoListener(this));
        } else {
            callback.b(activity.selectedRegion);
        }
    }
}
