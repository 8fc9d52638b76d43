/*
 * Drives MainActivity under Robolectric and checks what its views, toasts and icons show after
 * clicks, region picks and callbacks. Each test builds a fresh activity, advances the main
 * looper's clock by hand where posted work or status updates matter, and reads state back through
 * refreshVpnState. Screens opened from the main screen are not launched by Robolectric: their
 * intent is taken from the shadow and the test builds the target activity from it.
 */
package com.briratro.bivpn.bivpn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.anchorfree.vpnsdk.transporthydra.j;
import com.anchorfree.vpnsdk.vpnservice.o2;
import com.briratro.bivpn.R;
import com.briratro.bivpn.bivpn.MainApplication;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the views are bound and
        // onCreate's checks have been issued.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static MainActivity start() {
        return start(MainActivity.class, null);
    }

    private static void idle(long seconds) {
        // Moves the main looper's clock forward and runs every task that comes due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String state(MainActivity activity) {
        // refreshVpnState is called first so the texts reflect the current answers rather than
        // whatever an earlier step wrote.
        activity.refreshVpnState();
        return activity.connectionStateView.getText() + " " + activity.currentServerView.getText();
    }

    private static String country(String code) {
        // Builds names the same way the activity and the dialog do, so the assertions hold
        // whatever default locale the test JVM has.
        return new Locale("", code).getDisplayCountry();
    }

    private static void chooseRegion(MainActivity activity, int index) {
        activity.findViewById(R.id.server_row).performClick();
        // Picks by position in the list the dialog received; the tests rely on position 1 being
        // 'fr' and position 2 being 'nl'.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    private static LottieAnimationView[] animations(MainActivity a) {
        return new LottieAnimationView[]{a.uploading_state_animation, a.downloading_state_animation,
                a.uploading_state_animation2, a.downloading_state_animation2, a.vpn_world_animation};
    }

    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startBindsViewsAndRestoresChosenRegion() {
        MainActivity first = start();
        chooseRegion(first, 1);
        assertEquals("fr", first.selectedRegion);
        // A second activity built after the pick shows that region's name and flag, so the choice
        // outlives the first instance.
        MainActivity next = start();
        assertEquals(country("fr"), next.selectedServerName.getText().toString());
        assertEquals(R.drawable.fr, icon(next.selectedServerImage));
        assertEquals("Bağlı değil", next.connectionStateView.getText().toString());
    }

    @Test
    public void connectStartsSessionInSelectedRegion() {
        MainActivity activity = start();
        idle(1);
        activity.selectedRegion = "nl";
        activity.vpn_connect_btn.performClick();
        assertEquals("Bağlantı tamamlandı", toast());
        assertEquals(R.drawable.ic_vpn_connected, icon(activity.vpn_connect_btn));
        for (LottieAnimationView animation : animations(activity)) {
            assertTrue(animation.isAnimating());
        }
        // One more second of looper time must be enough for the traffic line to be written.
        idle(1);
        assertTrue(activity.trafficView.getText().toString().startsWith("Kalan trafik: "));
        assertEquals("Bağlı " + country("nl"), state(activity));
    }

    @Test
    public void connectReportsFailureAndMissingLogin() {
        MainActivity activity = start();
        activity.selectedRegion = "zz";
        activity.vpn_connect_btn.performClick();
        // 'Bağlantı Hatası' only has to have appeared at some point; since the latest toast is
        // 'VPN Hizmetinde hata', it came earlier.
        assertTrue(ShadowToast.showedToast("Bağlantı Hatası"));
        assertEquals("VPN Hizmetinde hata", toast());
        assertEquals("Bağlı değil " + country("zz"), state(activity));
        ((MainApplication) activity.getApplication()).saveServerConfig("", "");
        // After that saveServerConfig call, the same click ends with the toast 'Lütfen Giriş
        // Yapın' instead.
        activity.vpn_connect_btn.performClick();
        assertEquals("Lütfen Giriş Yapın", toast());
    }

    @Test
    public void disconnectStopsAnimationsAndStatusUpdates() {
        MainActivity activity = start();
        idle(1);
        activity.vpn_connect_btn.performClick();
        // The second click finds a session up, so onClick takes the disconnect branch.
        activity.vpn_connect_btn.performClick();
        assertEquals("Bağlantı kesildi", toast());
        assertEquals(R.drawable.ic_connect_vpn, icon(activity.vpn_connect_btn));
        for (LottieAnimationView animation : animations(activity)) {
            assertFalse(animation.isAnimating());
        }
        // The traffic text is emptied and then ten seconds pass, more than three 3,000 ms
        // intervals; it stays empty only if no status update ran in that time.
        activity.trafficView.setText("");
        idle(10);
        assertEquals("", activity.trafficView.getText().toString());
        assertEquals("Bağlı değil", activity.connectionStateView.getText().toString());
    }

    @Test
    public void choosingRegionWhileConnectedReconnectsThere() {
        MainActivity activity = start();
        activity.vpn_connect_btn.performClick();
        // Picking position 2, 'nl', while connected must move the session there without another
        // connect click.
        chooseRegion(activity, 2);
        assertTrue(ShadowToast.showedToast("VPN e tekrar bağlanılıyor "));
        assertEquals(R.drawable.nl, icon(activity.selectedServerImage));
        assertEquals("Bağlı " + country("nl"), state(activity));
    }

    @Test
    public void selectedServerAndSubscriptionFollowTheSession() {
        MainActivity activity = start();
        activity.selectedRegion = "us";
        assertEquals("Bağlı değil " + country("us"), state(activity));
        activity.vpn_connect_btn.performClick();
        // Before connecting, the server line follows selectedRegion. After connecting with 'us',
        // switching selectedRegion to 'de' changes nothing, so while connected the line shows the
        // session's region.
        activity.selectedRegion = "de";
        assertEquals("Bağlı " + country("us"), state(activity));
    }

    @Test
    public void trafficUpdatesStateSpeedAndRemainingData() {
        MainActivity activity = start();
        // The state text is emptied first so its rewrite can be seen. The expected speed line uses
        // updateSpeedText's format, where the short Formatter shows 2,000 and 3,000,000 bytes as
        // 2.0 kB and 3.0 MB, at 1,000 bytes per kB.
        activity.connectionStateView.setText("");
        activity.O(2_000, 3_000_000);
        assertEquals("Bağlı değil", activity.connectionStateView.getText().toString());
        assertEquals("Yükleme: 2.0 kB  İndirme: 3.0 MB", activity.speedView.getText().toString());
        activity.updateTraffic();
        assertEquals("Kalan trafik: 1.07 GB", activity.trafficView.getText().toString());
        ((MainApplication) activity.getApplication()).saveServerConfig("", "");
        activity.updateTraffic();
        assertEquals("VPN Hizmetinde hata", toast());
    }

    @Test
    public void showErrorNamesEachErrorKind() {
        MainActivity activity = start();
        Object[][] cases = {
                {new c.a.i.m.i("offline"), "İnternet Bağlantısını Kontrol Edin"},
                {new c.a.i.m.o("denied"), "Kullanıcı VPN izinlerini reddetti."},
                {new c.a.i.m.q("revoked"), "Kullanıcı VPN izinlerini reddetti."},
                {new j(181), "VPN Bağlantı hatası alındı"},
                {new j(191), "Kullanım hakkı aşıldı"},
                {new j(7), "VPN Aktarımında hata"},
                {new c.a.i.m.n("vpn"), "VPN Hizmetinde hata"},
                {new PartnerApiException("TRAFFIC_EXCEED"), "Server müsait değil"},
                {new PartnerApiException("NOT_AUTHORIZED"), "Yetkisiz Kullanıcı"},
                {new PartnerApiException("OTHER"), "Bilinmeyen Hata"}};
        for (Object[] c : cases) {
            activity.showError((Throwable) c[0]);
            assertEquals(c[1], toast());
        }
        // An IllegalStateException matches none of the kinds above, so the toast count must stay
        // unchanged; comparing counts works even though the latest text would still match an
        // earlier case.
        int shown = ShadowToast.shownToastCount();
        activity.showError(new IllegalStateException());
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    @Test
    public void vpnCallbacksRefreshState() {
        MainActivity activity = start();
        activity.connectionStateView.setText("");
        // Emptying the text first proves the callback rewrote it; with no connect clicked in this
        // test, it reads 'Bağlı değil' even for CONNECTED.
        activity.vpnStateChanged(o2.CONNECTED);
        assertEquals("Bağlı değil", activity.connectionStateView.getText().toString());
        activity.connectionStateView.setText("");
        activity.vpnError(new c.a.i.m.i("offline"));
        assertEquals("Bağlı değil", activity.connectionStateView.getText().toString());
        assertEquals("İnternet Bağlantısını Kontrol Edin", toast());
    }

    private static Activity open(Activity from, int control, Class<? extends Activity> expected) {
        from.findViewById(control).performClick();
        // Robolectric records the started intent instead of launching it, so the test checks its
        // target class and builds that activity from the intent itself.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    private static void assertScreen(Activity screen, String title) {
        assertEquals(title, ((TextView) screen.findViewById(R.id.activity_name)).getText().toString());
        screen.findViewById(R.id.finish_activity).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void settingsOpensFromMainScreenAndAboutFromItsCard() {
        Activity settings = open(start(), R.id.settings_btn, SettingsActivity.class);
        // The About card is clicked on the settings screen, and afterwards 'Hakkında' must be the
        // latest toast.
        Activity about = open(settings, R.id.about, About.class);
        assertEquals("Hakkında", toast());
        assertScreen(settings, "Ayarlar");
        assertScreen(about, "Hakkında");
    }

    @Test
    public void faqOpensFromMainScreen() {
        // faq_btn reaches Faq through the default branch of UIActivity's onClick.
        assertScreen(open(start(), R.id.faq_btn, Faq.class), "FAQs");
    }
}
