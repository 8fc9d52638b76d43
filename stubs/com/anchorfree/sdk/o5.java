// Stand-in for the VPN SDK: a transport feature the client is set up with.
package com.anchorfree.sdk;

public class o5 {
    public final String name;

    public o5(String name) {
        this.name = name;
    }
}
