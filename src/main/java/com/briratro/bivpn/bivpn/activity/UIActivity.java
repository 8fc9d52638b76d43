/*
 * A subclass fills in the VPN actions and the asynchronous queries for login, session state,
 * server and traffic, and this class turns their answers into view text. onCreate inflates the
 * layout, binds the four status views, sends four controls to onClick, starts a login check and
 * then calls refreshVpnState. Each query answers through an anonymous callback: its b method
 * receives the value and its a method an n error. Between startStatusUpdates and
 * stopStatusUpdates, a Runnable that posts itself again calls updateTraffic every three seconds on
 * the main looper.
 */
package com.briratro.bivpn.bivpn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.a.i.j.b_2;
import c.a.i.j.c_2;
import c.a.i.m.n;

import com.anchorfree.partner.api.i.e_2;
import com.anchorfree.sdk.p5;
import com.briratro.bivpn.R;
import com.briratro.bivpn.bivpn.dialog.RegionChooserDialog;

import java.util.Locale;

/**
 * The main screen's base: its layout and controls, the login, and the connection status it shows.
 */
public abstract class UIActivity extends AppCompatActivity
        implements View.OnClickListener, RegionChooserDialog.RegionSelectedListener {
    protected static final String TAG = "MainActivity";
    /**
     * The first run comes at once, then one every 3,000 ms, so ten seconds of main-looper time
     * hold runs at 0, 3, 6 and 9 seconds.
     */
    private static final long STATUS_INTERVAL_MS = 3000;

    /**
     * The bound fields stay package-private because the generated UIActivity_ViewBinding assigns
     * them directly, and ButterKnife cannot bind private fields.
     */
    @BindView(R.id.connection_state)
    TextView connectionStateView;
    @BindView(R.id.current_server)
    TextView currentServerView;
    @BindView(R.id.speed_text)
    TextView speedView;
    @BindView(R.id.traffic_text)
    TextView trafficView;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable statusUpdate = new Runnable() {
        @Override
        public void run() {
            updateTraffic();
            // Posting again only after updateTraffic returns keeps one run pending at a time; if
            // updateTraffic throws, this line is never reached and the loop ends.
            handler.postDelayed(this, STATUS_INTERVAL_MS);
        }
    };

    protected abstract void connectVpn();

    protected abstract void disconnectVpn();

    protected abstract void getSelectedServer(b_2<String> callback);

    /**
     * onClick and refreshVpnState both read this Boolean as whether a session is up: true makes
     * the button disconnect and the status read 'Bağlı'.
     */
    protected abstract void checkSubscription(b_2<Boolean> callback);

    protected abstract void updateTraffic();

    protected abstract void checkLoggedIn(b_2<Boolean> callback);

    public abstract void showError(Throwable error);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This must come after setContentView, because binding looks the four ids up in the
        // inflated layout and fails when one is missing.
        ButterKnife.bind(this);
        for (int id : new int[]{R.id.connect_btn, R.id.server_row, R.id.settings_btn, R.id.faq_btn}) {
            findViewById(id).setOnClickListener(this);
        }
        checkLoggedIn(new b_2<Boolean>() {
            @Override
            public void a(n error) {
                showError(error);
            }

            @Override
            public void b(Boolean loggedIn) {
                if (!loggedIn) {
                    p5.c().b().login(c_2.a);
                }
            }
        });
        refreshVpnState();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.connect_btn:
                // The state is asked for again on each click rather than kept here, so the button
                // always acts on the latest answer.
                checkSubscription(new b_2<Boolean>() {
                    @Override
                    public void a(n error) {
                    }

                    @Override
                    public void b(Boolean connected) {
                        if (connected) {
                            disconnectVpn();
                        } else {
                            connectVpn();
                        }
                    }
                });
                break;
            case R.id.server_row:
                RegionChooserDialog.show(this);
                break;
            case R.id.settings_btn:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            default:
                startActivity(new Intent(this, Faq.class));
        }
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected void hideConnectionState() {
        connectionStateView.setVisibility(View.INVISIBLE);
    }

    protected void showConnectionState() {
        connectionStateView.setVisibility(View.VISIBLE);
    }

    protected void refreshVpnState() {
        checkSubscription(new b_2<Boolean>() {
            @Override
            public void a(n error) {
            }

            @Override
            public void b(Boolean connected) {
                connectionStateView.setText(connected ? "Bağlı" : "Bağlı değil");
            }
        });
        getSelectedServer(new b_2<String>() {
            @Override
            public void a(n error) {
            }

            @Override
            public void b(String country) {
                // Turns the code into a country name in the default locale; for example, 'nl'
                // gives 'Netherlands' under an English locale.
                currentServerView.setText(new Locale("", country).getDisplayCountry());
            }
        });
    }

    protected void updateSpeedText(long txBytes, long rxBytes) {
        // With 2,000 and 3,000,000 bytes this reads 'Yükleme: 2.0 kB  İndirme: 3.0 MB', with two
        // spaces between the parts.
        speedView.setText("Yükleme: " + Formatter.formatShortFileSize(this, txBytes)
                + "  İndirme: " + Formatter.formatShortFileSize(this, rxBytes));
    }

    protected void updateDataUsage(e_2 traffic) {
        trafficView.setText("Kalan trafik: " + Formatter.formatFileSize(this, traffic.getTrafficRemaining()));
    }

    protected void startStatusUpdates() {
        // Removing first leaves a single pending post, so calling this twice doesn't start two
        // loops running at double rate.
        handler.removeCallbacks(statusUpdate);
        handler.post(statusUpdate);
    }

    protected void stopStatusUpdates() {
        // Removes only a pending post; if called from inside updateTraffic there is none yet, and
        // run posts again after updateTraffic returns.
        handler.removeCallbacks(statusUpdate);
    }
}
