/*
 * Requests the region list and, once it arrives, shows an AlertDialog with one country name per
 * region, made by reading each region's a() as a country code. A tap stores that code under two
 * keys and passes the region to the activity. A failed request goes to the activity's showError,
 * and no dialog appears.
 */
package com.briratro.bivpn.bivpn.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

import c.a.i.j.b_2;
import c.a.i.m.n;

import com.anchorfree.partner.api.f.d_2;
import com.anchorfree.sdk.p5;
import com.briratro.bivpn.bivpn.activity.UIActivity;

import java.util.List;
import java.util.Locale;

/**
 * Lists the backend's regions by country name. A pick is kept for the next start and handed to the
 * screen.
 */
public class RegionChooserDialog {
    /**
     * show takes a UIActivity, which implements this interface, so the pick reaches the screen
     * without a cast.
     */
    public interface RegionSelectedListener {
        void onRegionSelected(d_2 region);
    }

    public static void show(final UIActivity activity) {
        p5.c().b().regions(new b_2<List<d_2>>() {
            @Override
            public void a(n error) {
                activity.showError(error);
            }

            @Override
            public void b(final List<d_2> regions) {
                String[] names = new String[regions.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = new Locale("", regions.get(i).a()).getDisplayCountry();
                }
                new AlertDialog.Builder(activity).setTitle("Sunucu seçin").setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The index is the tapped row's position; names was filled in list order,
                        // so it points straight back into regions.
                        d_2 region = regions.get(which);
                        c.h.a.a.a_2.putString("sname", region.a());
                        c.h.a.a.a_2.putString("simage", region.a());
                        activity.onRegionSelected(region);
                    }
                }).show();
            }
        });
    }
}
