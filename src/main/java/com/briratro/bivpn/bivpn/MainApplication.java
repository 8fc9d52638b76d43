/*
 * Prepares the application process. MultiDex is installed in attachBaseContext, and onCreate
 * stores a static reference, builds a preferences helper and runs initSdk. initSdk reads a host
 * and a carrier id from a private SharedPreferences file, with defaults. It passes them, together
 * with a feature list and notification settings, to the p5 calls. saveServerConfig writes or
 * clears those two values and then runs initSdk again, so setup repeats with the new settings.
 */
package com.briratro.bivpn.bivpn;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import c.a.i.j.c_2;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.anchorfree.sdk.j4;
import com.anchorfree.sdk.o5;
import com.anchorfree.sdk.p5;
import com.anchorfree.sdk.r5;
import com.anchorfree.sdk.t5;
import com.briratro.bivpn.R;
import com.northghost.caketube.h;

import java.util.ArrayList;
import java.util.List;

public class MainApplication extends MultiDexApplication {
    /**
     * Assigned in onCreate and null before that, so getInstance returns null and getAppContext
     * throws NullPointerException if either is called earlier.
     */
    private static Context appInstance;

    /**
     * Holds the r5 returned by p5.d on the latest initSdk call; each later call replaces it.
     */
    r5 vpnClient;

    private void createNotificationChannel() {
        // Notification channels exist only from API 26, so older versions skip this step. Creating
        // a channel again with the same id "vpn" on each initSdk call does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = "Sample VPN";
            String description = "VPN notification";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel("vpn", name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

    }

    public static Context getInstance() {
        return appInstance;
    }

    public static Context getAppContext() {
        return getInstance().getApplicationContext();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can load
        // by the time onCreate and initSdk run.
        MultiDex.install(this);
    }

    /**
     * The one private preferences file that initSdk reads and saveServerConfig writes; both must
     * go through this method so their keys meet in the same file.
     */
    public SharedPreferences getSharedPrefs(){
        return getSharedPreferences("NORTHGHOST_SHAREDPREFS", Context.MODE_PRIVATE);
    }
    public void initSdk(){
        //create notification channel on Oreo
        createNotificationChannel();
        SharedPreferences prefs = getSharedPrefs();

        ClientInfo.b_2 clientInfoBuilder = ClientInfo.newBuilder();
        // A missing host or carrier key yields the built-in default. saveServerConfig removes a
        // key when given an empty value, which brings this default back on the next read.
        clientInfoBuilder.c(prefs.getString("com.northghost.afvclient.STORED_HOST_KEY", "https://backend.northghost.com"));
        clientInfoBuilder.e(prefs.getString("com.northghost.afvclient.CARRIER_ID_KEY", "YOUR_CARRIER_ID"));
        ClientInfo info = clientInfoBuilder.d();

        // Setup features
        List<o5> vpnFeatures = new ArrayList<>();
        vpnFeatures.add(j4.a());
        vpnFeatures.add(h.a());
        vpnFeatures.add(h.b());

        // The feature list goes to p5.n ahead of the p5.d call below, so any new feature has to be
        // added to the list before this line.
        p5.n(vpnFeatures, c_2.a);

        t5 configBuilder = UnifiedSDKConfig.newBuilder();
        configBuilder.b(false);

        // Vpn Client initialization
        vpnClient = p5.d(info, configBuilder.a());

        // channelId must match the channel created in createNotificationChannel.
        p5.m(NotificationConfig.newBuilder()
                .title(getResources().getString(R.string.app_name))
                .channelId("vpn")
                .build());

        p5.l( 2);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. An empty value removes the key so initSdk falls
     * back to its default; any other value is stored. Example: ("", "abc") clears the host and
     * stores carrier "abc", then initSdk runs with the default host and carrier "abc".
     */
    public void saveServerConfig(String url, String carrierId) {
        SharedPreferences prefs = getSharedPrefs();
        (TextUtils.isEmpty(url) ? prefs.edit().remove("com.northghost.afvclient.STORED_HOST_KEY") : prefs.edit().putString("com.northghost.afvclient.STORED_HOST_KEY", url)).apply();
        (TextUtils.isEmpty(carrierId) ? prefs.edit().remove("com.northghost.afvclient.CARRIER_ID_KEY") : prefs.edit().putString("com.northghost.afvclient.CARRIER_ID_KEY", carrierId)).apply();
        // apply() updates the in-memory preferences at once, so the reads in initSdk already see
        // the values written just above.
        initSdk();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before initSdk so getInstance and getAppContext return this application from
        // here on.
        appInstance = this;

        // Configures c.h.a.a.a_2.a_3 with this context, private mode, the package name and true,
        // then calls a(). MainActivity later queries c.h.a.a.a_2 for the keys sname and simage.
        c.h.a.a.a_2.a_3 prefsBuilder = new c.h.a.a.a_2.a_3();
        prefsBuilder.b(this);
        prefsBuilder.c(Context.MODE_PRIVATE);
        prefsBuilder.d(this.getPackageName());
        prefsBuilder.e(true);

        prefsBuilder.a();
        initSdk();
    }

}
