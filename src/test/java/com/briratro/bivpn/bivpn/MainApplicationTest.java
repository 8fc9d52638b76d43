/*
 * Checks what the application has set up once Robolectric has created it from the manifest: a
 * 'vpn' notification channel, host and carrierId on p5.c(), notification and logging values on p5,
 * and that saveServerConfig replaces host and carrier in one call.
 */
package com.briratro.bivpn.bivpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationManager;

import com.anchorfree.sdk.p5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    @Test
    public void startSetsUpChannelAndClientWithDefaults() {
        // The cast holds only while the manifest names MainApplication; RuntimeEnvironment has
        // created it before the test body runs.
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("vpn"));
        assertEquals("https://backend.northghost.com", p5.c().host);
        assertEquals("YOUR_CARRIER_ID", p5.c().carrierId);
        assertEquals("BiVPN", p5.notificationConfig.title);
        assertEquals("vpn", p5.notificationConfig.channelId);
        assertEquals(2, p5.logLevel);
        assertEquals(3, p5.features.size());
        assertEquals("", c.h.a.a.a_2.d("sname", ""));
    }

    @Test
    public void saveServerConfigStoresAndEmptyRestoresDefault() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        app.saveServerConfig("https://vpn.test", "carrier1");
        assertEquals("https://vpn.test", p5.c().host);
        assertEquals("carrier1", p5.c().carrierId);
        // The two arguments are handled separately: the host returns to the value asserted in the
        // first test, while carrierId still takes 'carrier2'.
        app.saveServerConfig("", "carrier2");
        assertEquals("https://backend.northghost.com", p5.c().host);
        assertEquals("carrier2", p5.c().carrierId);
    }
}
