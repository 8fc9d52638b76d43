/*
 * Main VPN screen. It shows the chosen server's flag and country name, connects and disconnects
 * through the y5 from p5.c().a(), and keeps the UI in step with state, traffic and error
 * callbacks. connectVpn checks login and then starts a session for selectedRegion, while
 * disconnectVpn stops it. onRegionSelected updates selectedRegion and restarts a live session.
 * Each start or stop hides the connection state and shows it again in its callbacks, playing or
 * pausing the animations on success. showError maps error classes to toast messages.
 */
package com.briratro.bivpn.bivpn.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import c.a.i.j.c_2;
import c.a.i.j.f_2;
import c.a.i.j.i;
import c.a.i.m.n;
import c.a.i.m.o;
import c.a.i.m.q;

import com.airbnb.lottie.LottieAnimationView;
import com.anchorfree.partner.api.f.d_2;
import com.anchorfree.partner.api.i.e_2;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.anchorfree.sdk.p5;
import com.anchorfree.sdk.y5;
import com.anchorfree.vpnsdk.transporthydra.j;
import com.anchorfree.vpnsdk.vpnservice.o2;
import com.briratro.bivpn.R;
import com.briratro.bivpn.bivpn.dialog.RegionChooserDialog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class MainActivity extends UIActivity implements f_2, i, RegionChooserDialog.RegionSelectedListener {
    @BindView(R.id.vpn_country_image)
    ImageView selectedServerImage;
    @BindView(R.id.connect_btn)
    ImageView vpn_connect_btn;
    @BindView(R.id.uploading_graph)
    protected LottieAnimationView uploading_state_animation;
    @BindView(R.id.downloading_graph)
    protected LottieAnimationView downloading_state_animation;
    @BindView(R.id.uploading_graph2)
    protected LottieAnimationView uploading_state_animation2;
    @BindView(R.id.downloading_graph2)
    protected LottieAnimationView downloading_state_animation2;
    @BindView(R.id.vpn_country_name)
    TextView selectedServerName;

    @BindView(R.id.vpn_world_animation)
    protected LottieAnimationView vpn_world_animation;

    /**
     * Country code of the chosen server, empty until the user picks one. connectVpn reads it for
     * the session and ConnectionStateListener reads it when not connected. onRegionSelected clears
     * it when the stop before a reconnect fails.
     */
    String selectedRegion = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both keys must exist, but only the value of sname is read; it names both the display
        // text and the drawable. selectedServerName and selectedServerImage must already be bound
        // when super.onCreate returns, or these calls throw.
        if (c.h.a.a.a_2.b("sname") && c.h.a.a.a_2.b("simage")) {
            String countryCode = c.h.a.a.a_2.d("sname", "");
            // With an empty language, getDisplayCountry turns a code such as "DE" into the country
            // name in the device language, e.g. "Germany"; a code with no known name comes back as
            // the code itself.
            Locale locale = new Locale("", countryCode);
            selectedServerName.setText(locale.getDisplayCountry());
            // getIdentifier returns 0 when no drawable is named after the code, so the code's
            // spelling and case must match a drawable file name.
            selectedServerImage.setImageResource(getResources().getIdentifier("drawable/" + countryCode, null, getPackageName()));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Passes this activity to p5.a and p5.b on each start. onStop passes it to p5.k and p5.j,
        // so the calls stay paired across start and stop cycles.
        p5.a(this);
        p5.b(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        p5.k(this);
        p5.j(this);
    }

    protected void checkLoggedIn(c.a.i.j.b_2<Boolean> callback) {
        // The answer arrives later through callback rather than as a return value; connectVpn goes
        // on only when it is true.
        p5.c().b().c(callback);
    }

    @Override
    public void O(long txBytes, long rxBytes) {
        refreshVpnState();
        updateSpeedText(txBytes, rxBytes);
    }

    @Override
    protected void updateTraffic() {
        // On failure the state is refreshed and the error shown; on success the e_2 result goes to
        // updateDataUsage.
        p5.c().b()
                .f(new c.a.i.j.b_2<e_2>() {
                    @Override
                    public void a(n error) {
                        refreshVpnState();
                        showError(error);
                    }

                    @Override
                    public void b(e_2 auth) {
                        updateDataUsage(auth);
                    }
                });
    }

    @Override
    protected void connectVpn() {
        checkLoggedIn(new c.a.i.j.b_2<Boolean>() {
            @Override
            public void a(n e) {
            }

            @Override
            public void b(Boolean loggedIn) {
                if (loggedIn) {
                    // The transports are listed in preference order: "hydra" first, then
                    // "openvpn_tcp", then "openvpn_udp". "hydra" is also passed separately to v
                    // below.
                    List<String> preferredTransports = new ArrayList<>();
                    preferredTransports.add("hydra");
                    preferredTransports.add("openvpn_tcp");
                    preferredTransports.add("openvpn_udp");

                    // The connection state is hidden before the request. Both callbacks below call
                    // showConnectionState, so it reappears whether the connect fails or completes.
                    hideConnectionState();

                    List<String> bypassDomains = new LinkedList<>();
                    bypassDomains.add("*facebook.com");
                    bypassDomains.add("*wtfismyip.com");

                    y5 vpnService = p5.c().a();
                    SessionConfig.b_2 sessionConfigBuilder = new SessionConfig.b_2();
                    // The same tag "m_ui" goes to vpnService.b in disconnectVpn and
                    // onRegionSelected, so starting and stopping use one value.
                    sessionConfigBuilder.u("m_ui");
                    sessionConfigBuilder.w(preferredTransports);
                    sessionConfigBuilder.v("hydra");
                    // selectedRegion is passed as it is, so an empty string goes to x when no
                    // region has been chosen.
                    sessionConfigBuilder.x(selectedRegion);
                    sessionConfigBuilder.o(com.anchorfree.sdk.h6.a_2.c_2.a().b(bypassDomains));
                    vpnService.a(sessionConfigBuilder.p(),
                            new c_2() {
                                @Override
                                public void a(n error) {
                                    showConnectionState();
                                    refreshVpnState();
                                    Toast.makeText(MainActivity.this,"Bağlantı Hatası",Toast.LENGTH_SHORT).show();
                                    showError(error);
                                }

                                @Override
                                public void complete() {
                                    Toast.makeText(MainActivity.this,"Bağlantı tamamlandı",Toast.LENGTH_SHORT).show();
                                    // Success switches the button icon, plays all five animations
                                    // and calls startStatusUpdates; disconnectVpn's success path
                                    // reverses each of these steps.
                                    vpn_connect_btn.setImageResource(R.drawable.ic_vpn_connected);

                                    uploading_state_animation.playAnimation();
                                    downloading_state_animation.playAnimation();
                                    uploading_state_animation2.playAnimation();
                                    downloading_state_animation2.playAnimation();
                                    vpn_world_animation.playAnimation();

                                    showConnectionState();
                                    startStatusUpdates();
                                }
                            });
                } else {
                    showToast("Lütfen Giriş Yapın");
                }
            }
        });
    }

    @Override
    protected void disconnectVpn() {
        // As in connectVpn, the state is hidden here and shown again by whichever callback below
        // runs.
        hideConnectionState();
        y5 vpnService = p5.c().a();
        vpnService.b("m_ui", new c_2() {
            @Override
            public void a(n error) {
                showConnectionState();
                refreshVpnState();
                showError(error);
            }

            @Override
            public void complete() {
                Toast.makeText(MainActivity.this,"Bağlantı kesildi",Toast.LENGTH_SHORT).show();
                vpn_connect_btn.setImageResource(R.drawable.ic_connect_vpn);
                uploading_state_animation.pauseAnimation();
                downloading_state_animation.pauseAnimation();
                uploading_state_animation2.pauseAnimation();
                downloading_state_animation2.pauseAnimation();
                vpn_world_animation.pauseAnimation();
                showConnectionState();
                stopStatusUpdates();
            }
        });
    }

    @Override
    protected void getSelectedServer(c.a.i.j.b_2<String> callback) {
        p5.h(new ConnectionStateListener(this, callback));
    }

    @Override
    protected void checkSubscription(c.a.i.j.b_2<Boolean> callback) {
        // Reports true only for the CONNECTED state, and false for any other state or an error, so
        // the answer follows the live connection.
        p5.h(new c.a.i.j.b_2<o2>() {
            @Override
            public void a(n error) {
                callback.b(false);
            }

            @Override
            public void b(o2 state) {
                callback.b(state == o2.CONNECTED);
            }
        });


    }

    @Override
    public void onRegionSelected(d_2 region) {
        // region.a() is used as the country code: it updates the label and flag the same way
        // onCreate does, and then becomes selectedRegion.
        Locale locale = new Locale("", region.a());
        selectedServerName.setText(locale.getDisplayCountry());
        selectedServerImage.setImageResource(getResources().getIdentifier("drawable/" + region.a(), null, getPackageName()));
        selectedRegion = region.a();
        refreshVpnState();
        // Only a live connection is restarted: the old session is stopped with "m_ui" and
        // connectVpn starts one for the new region. If the stop fails, selectedRegion is cleared
        // first, so the reconnect goes out with an empty region. When not connected, the choice
        // waits for the next connect.
        p5.h(new c.a.i.j.b_2<o2>() {
            @Override
            public void a(n error) {
            }

            @Override
            public void b(o2 state) {
                if (state == o2.CONNECTED) {
                    showToast("VPN e tekrar bağlanılıyor ");
                    y5 vpnService = p5.c().a();

                    vpnService.b("m_ui", new c_2() {
                        @Override
                        public void a(n error) {
                            selectedRegion = "";
                            connectVpn();
                        }

                        @Override
                        public void complete() {
                            connectVpn();
                        }
                    });

                }
            }
        });
    }

    public void showError(Throwable error) {
        String message;
        // Every error is logged, then the classes are tested in order and the first match picks
        // the toast. Example: a j with code 191 gets its own message, a j with code 500 gets the
        // general transport message, and an error of none of the listed types is only logged.
        Log.w(TAG, error);
        if (error instanceof c.a.i.m.i) {
            message = "İnternet Bağlantısını Kontrol Edin";
        } else if (error instanceof n) {
            if (error instanceof q || error instanceof o) {
                // q and o show their own message and return before the shared showToast at the
                // end.
                showToast("Kullanıcı VPN izinlerini reddetti.");
                return;
            } else if (error instanceof j) {
                j vpnException = (j) error;
                if (vpnException.getCode() == 181) {
                    message = "VPN Bağlantı hatası alındı";
                } else if (vpnException.getCode() == 191) {
                    message = "Kullanım hakkı aşıldı";
                } else {
                    message = "VPN Aktarımında hata";
                }
            } else {
                message = "VPN Hizmetinde hata";
            }
        } else if (error instanceof PartnerApiException) {
            PartnerApiException partnerApiException = (PartnerApiException) error;
            // getContent() must not be null, since a switch on a null String throws
            // NullPointerException.
            switch (partnerApiException.getContent()) {
                case "TRAFFIC_EXCEED":
                    message = "Server müsait değil";
                    break;
                case "NOT_AUTHORIZED":
                    message = "Yetkisiz Kullanıcı";
                    break;
                default:
                    message = "Bilinmeyen Hata";
                    break;
            }
        } else {
            return;
        }

        showToast(message);
    }

    @Override
    public void vpnError(n e) {
        refreshVpnState();
        showError(e);
    }

    @Override
    public void vpnStateChanged(o2 state) {
        refreshVpnState();
    }
}
