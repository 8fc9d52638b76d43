// Stand-in for the VPN SDK's entry point (the SDK drives the device's VPN, so it is not rebuilt):
// keeps the client, its set-up and the listeners in the process and answers from them.
package com.anchorfree.sdk;

import c.a.i.j.b_2;
import c.a.i.j.c_2;
import c.a.i.j.f_2;
import c.a.i.j.i;
import c.a.i.m.n;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.vpnsdk.vpnservice.o2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class p5 {
    public static List<o5> features;
    public static NotificationConfig notificationConfig;
    public static int logLevel;
    private static r5 client;
    private static final List<f_2> trafficListeners = new CopyOnWriteArrayList<>();
    private static final List<i> stateListeners = new CopyOnWriteArrayList<>();

    public static void n(List<o5> vpnFeatures, c_2 callback) {
        features = vpnFeatures;
        callback.complete();
    }

    public static r5 d(ClientInfo info, UnifiedSDKConfig config) {
        client = new r5(info, config);
        return client;
    }

    public static r5 c() {
        return client;
    }

    public static void m(NotificationConfig config) {
        notificationConfig = config;
    }

    public static void l(int level) {
        logLevel = level;
    }

    public static void a(f_2 listener) {
        trafficListeners.add(listener);
    }

    public static void b(i listener) {
        stateListeners.add(listener);
    }

    public static void k(f_2 listener) {
        trafficListeners.remove(listener);
    }

    public static void j(i listener) {
        stateListeners.remove(listener);
    }

    public static void h(b_2<o2> callback) {
        callback.b(client.a().state());
    }

    public static void g(b_2<j5> callback) {
        j5 session = client.a().session;
        if (session == null) {
            callback.a(new n("No VPN session"));
        } else {
            callback.b(session);
        }
    }

    static void stateChanged(o2 state) {
        for (i listener : stateListeners) {
            listener.vpnStateChanged(state);
        }
    }

    static void trafficChanged(long txBytes, long rxBytes) {
        for (f_2 listener : trafficListeners) {
            listener.O(txBytes, rxBytes);
        }
    }
}
