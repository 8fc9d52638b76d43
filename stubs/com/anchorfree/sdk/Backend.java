// Stand-in for the VPN SDK's partner backend, a server with a sign-in service: it keeps the login,
// the regions it serves and the traffic allowance in the process.
package com.anchorfree.sdk;

import c.a.i.j.b_2;
import c.a.i.j.c_2;
import c.a.i.m.n;

import com.anchorfree.partner.api.f.d_2;
import com.anchorfree.partner.api.i.e_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Backend {
    public static final List<String> REGIONS = Arrays.asList("de", "fr", "nl", "us");
    static final long TRAFFIC_LIMIT = 1L << 30;
    private boolean loggedIn;

    /** Anonymous login. */
    public void login(c_2 callback) {
        loggedIn = true;
        callback.complete();
    }

    public void c(b_2<Boolean> callback) {
        callback.b(loggedIn);
    }

    public void regions(b_2<List<d_2>> callback) {
        if (!loggedIn) {
            callback.a(new n("Not logged in"));
            return;
        }
        List<d_2> regions = new ArrayList<>();
        for (String country : REGIONS) {
            regions.add(new d_2(country));
        }
        callback.b(regions);
    }

    public void f(b_2<e_2> callback) {
        if (!loggedIn) {
            callback.a(new n("Not logged in"));
            return;
        }
        callback.b(new e_2(TRAFFIC_LIMIT));
    }
}
