/*
 * Shows a static info screen whose header title is set in code and whose back button closes the
 * activity.
 */
package com.briratro.bivpn.bivpn.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.briratro.bivpn.R;

public class About extends AppCompatActivity {

    ImageView backButton;
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain activity_name and finish_activity, or the lookups below yield null
        // and setText throws.
        setContentView(R.layout.activity_about);
        titleView = findViewById(R.id.activity_name);
        backButton = findViewById(R.id.finish_activity);

        titleView.setText("Hakkında");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // About.this.finish() and a plain finish() reach the same activity here, since the
                // listener has no finish of its own. Closing returns to the activity that opened
                // this one, such as SettingsActivity through its about card.
                About.this.finish();
            }
        });
    }
}
