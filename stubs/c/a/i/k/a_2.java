// Stand-in for the VPN SDK: tells a session's server country.
package c.a.i.k;

import com.anchorfree.sdk.Backend;
import com.anchorfree.sdk.SessionConfig;

public final class a_2 {
    /** The session's virtual location, or when none was asked for, the backend's first region. */
    public static String a(SessionConfig config) {
        return config.virtualLocation.isEmpty() ? Backend.REGIONS.get(0) : config.virtualLocation;
    }
}
