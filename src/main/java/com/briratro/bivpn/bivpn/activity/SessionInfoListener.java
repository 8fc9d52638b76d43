/*
 * On success, passes a_2.a of the session's c() to the listener's callback; on error, falls back
 * to the activity's selectedRegion.
 */
package com.briratro.bivpn.bivpn.activity;

import c.a.i.j.b_2;
import c.a.i.k.a_2;
import c.a.i.m.n;

import com.anchorfree.sdk.j5;

class SessionInfoListener implements b_2<j5> {
    final ConnectionStateListener listener;

    SessionInfoListener(ConnectionStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(n e) {
        listener.callback.b(listener.activity.selectedRegion);
    }

    @Override
    public void b(j5 vpnSessionInfo) {
        listener.callback.b(a_2.a(vpnSessionInfo.c()));
    }
}
