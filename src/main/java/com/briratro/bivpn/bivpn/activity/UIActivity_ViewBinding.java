/*
 * Sets the four status TextView fields of a UIActivity from a root view and clears them again;
 * ButterKnife.bind finds this class by the target class's name. The constructor fails at the first
 * id that is missing or isn't a TextView, and unbind drops the fields and the target so the views
 * are no longer held.
 */
package com.briratro.bivpn.bivpn.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.bivpn.R;

public class UIActivity_ViewBinding implements Unbinder {
    private UIActivity target;

    public UIActivity_ViewBinding(UIActivity target, View source) {
        this.target = target;
        // The quoted description names the field in the failure message when the view can't be
        // found or cast.
        target.connectionStateView = Utils.findRequiredViewAsType(source, R.id.connection_state, "field 'connectionStateView'", TextView.class);
        target.currentServerView = Utils.findRequiredViewAsType(source, R.id.current_server, "field 'currentServerView'", TextView.class);
        target.speedView = Utils.findRequiredViewAsType(source, R.id.speed_text, "field 'speedView'", TextView.class);
        target.trafficView = Utils.findRequiredViewAsType(source, R.id.traffic_text, "field 'trafficView'", TextView.class);
    }

    @Override
    public void unbind() {
        target.connectionStateView = null;
        target.currentServerView = null;
        target.speedView = null;
        target.trafficView = null;
        target = null;
    }
}
