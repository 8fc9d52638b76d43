// Stand-in for the VPN SDK: the VPN's state.
package com.anchorfree.vpnsdk.vpnservice;

public enum o2 {
    IDLE, CONNECTED
}
