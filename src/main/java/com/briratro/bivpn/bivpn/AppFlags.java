/*
 * Holds one process-wide mutable switch that starts false and stays so until code assigns it.
 */
package com.briratro.bivpn.bivpn;

public class AppFlags {
    public static boolean enabled = false;
}
