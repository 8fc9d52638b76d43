// Stand-in for the VPN SDK: the hydra transport feature.
package com.anchorfree.sdk;

public final class j4 {
    public static o5 a() {
        return new o5("hydra");
    }
}
