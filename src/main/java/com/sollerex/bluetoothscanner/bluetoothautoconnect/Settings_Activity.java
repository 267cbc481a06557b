/*
 * Shows the settings screen in the saved language, with a notification switch that writes its
 * state to the default preferences and three rows, each handled by its own click listener.
 */
package com.sollerex.bluetoothscanner.bluetoothautoconnect;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.sollerex.bluetoothscanner.bluetoothautoaconnect.R;

import compat.CompatActivity;

import java.util.Locale;
import java.util.Objects;

import bluetooth.ui.FifthRowClickListener;
import bluetooth.ui.FourthRowClickListener;
import bluetooth.ui.ThirdRowClickListener;

import prefs.DefaultPrefs;
import util.SettingsPrefs;

public class Settings_Activity extends CompatActivity {
    public SwitchCompat notifySwitch;
    public static final int DEFAULT_CODE = 0 ;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String language=SettingsPrefs.getLanguage(this);
        Locale locale = new Locale(language);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = locale;
        // The locale is applied before setContentView, so the layout inflates in the chosen
        // language. Unlike Fragments_activity, it is not reapplied on resume.
        res.updateConfiguration(conf, dm);

        setContentView(R.layout.activity_settings);

        Objects.requireNonNull(SettingsPrefs.getLanguage(this));
        notifySwitch = findViewById(R.id.notify);
        boolean present = SettingsPrefs.isNotifyEnabled(this);
        // The switch gets its starting state before the listener is attached, so setting that
        // initial state writes nothing.
        notifySwitch.setChecked(present);
        notifySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Each toggle stores isNotify with apply, which updates the in-memory preferences
                // at once and writes to disk in the background.
                DefaultPrefs.get(Settings_Activity.this).edit().putBoolean("isNotify", isChecked).apply();
            }
        });

        findViewById(R.id.thirdRelative).setOnClickListener(new ThirdRowClickListener(this));
        findViewById(R.id.fourRelative).setOnClickListener(new FourthRowClickListener(this));
        findViewById(R.id.fiveRelative).setOnClickListener(new FifthRowClickListener(this));
    }
}
