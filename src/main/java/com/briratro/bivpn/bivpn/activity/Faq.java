/*
 * Shows a fixed FAQ screen whose header title is set in code and whose back button closes it.
 */
package com.briratro.bivpn.bivpn.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.briratro.bivpn.R;

public class Faq extends AppCompatActivity {
    ImageView backButton;
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_faq must contain views with ids activity_name and finish_activity. Otherwise
        // findViewById returns null and the setText call below throws.
        setContentView(R.layout.activity_faq);
        titleView = findViewById(R.id.activity_name);
        backButton = findViewById(R.id.finish_activity);

        titleView.setText("FAQs");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
