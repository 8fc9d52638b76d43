/*
 * Settings screen that sets its own title, closes on the back button, and opens the About screen
 * when its about card is tapped, showing a short toast first.
 */
package com.briratro.bivpn.bivpn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.briratro.bivpn.R;

public class SettingsActivity extends AppCompatActivity {

    CardView aboutCard;
    ImageView backButton;
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // All three ids must be in activity_settings; otherwise the lookups give null and the
        // listener setup below throws.
        aboutCard = findViewById(R.id.about);
        titleView = findViewById(R.id.activity_name);
        backButton = findViewById(R.id.finish_activity);

        titleView.setText("Ayarlar");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        aboutCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(SettingsActivity.this, "Hakkında", Toast.LENGTH_SHORT).show();
                // startActivity keeps this activity on the back stack, so finishing About returns
                // here.
                startActivity(new Intent(SettingsActivity.this, About.class));
            }
        });
    }
}
