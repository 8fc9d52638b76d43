// Stand-in for the VPN SDK: a transport error with its code.
package com.anchorfree.vpnsdk.transporthydra;

import c.a.i.m.n;

public class j extends n {
    private final int code;

    public j(int code) {
        super("Transport error " + code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
