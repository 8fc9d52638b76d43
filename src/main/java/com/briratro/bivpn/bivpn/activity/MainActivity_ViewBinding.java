/*
 * Binds MainActivity's eight annotated views from the inflated layout, after super has bound the
 * fields of UIActivity.
 */
package com.briratro.bivpn.bivpn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.briratro.bivpn.R;

public class MainActivity_ViewBinding extends UIActivity_ViewBinding {

    public MainActivity_ViewBinding(MainActivity target, View source) {
        super(target, source);

        target.vpn_connect_btn = Utils.findRequiredViewAsType(source, R.id.connect_btn, "field 'vpn_connect_btn'", ImageView.class);
        target.uploading_state_animation = Utils.findRequiredViewAsType(source, R.id.uploading_graph, "field 'uploading_state_animation'", LottieAnimationView.class);
        target.downloading_state_animation = Utils.findRequiredViewAsType(source, R.id.downloading_graph, "field 'downloading_state_animation'", LottieAnimationView.class);
        target.vpn_world_animation = Utils.findRequiredViewAsType(source, R.id.vpn_world_animation, "field 'vpn_world_animation'", LottieAnimationView.class);
        target.uploading_state_animation2 = Utils.findRequiredViewAsType(source, R.id.uploading_graph2, "field 'uploading_state_animation2'", LottieAnimationView.class);
        target.downloading_state_animation2 = Utils.findRequiredViewAsType(source, R.id.downloading_graph2, "field 'downloading_state_animation2'", LottieAnimationView.class);

        target.selectedServerImage = Utils.findRequiredViewAsType(source, R.id.vpn_country_image, "field 'selectedServerImage'", ImageView.class);
        target.selectedServerName = Utils.findRequiredViewAsType(source, R.id.vpn_country_name, "field 'selectedServerName'", TextView.class);
    }
}
