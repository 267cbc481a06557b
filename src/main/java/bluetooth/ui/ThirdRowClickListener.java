/*
 * Shows a dialog listing the language names. Picking one saves the language code at the same
 * position in the default preferences and then recreates the settings screen.
 */
package bluetooth.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.sollerex.bluetoothscanner.bluetoothautoaconnect.R;
import com.sollerex.bluetoothscanner.bluetoothautoconnect.Settings_Activity;

import prefs.DefaultPrefs;

/**
 * Lets the user pick a language, saves its code and re-creates the screen in it.
 */
public final class ThirdRowClickListener implements View.OnClickListener {
    public final Settings_Activity activity;

    public ThirdRowClickListener(Settings_Activity settingsActivity) {
        activity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(activity)
                .setItems(R.array.language_names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes language_codes, so that array must list codes in the same
                        // order as language_names; picking the third name stores the third code.
                        String code = activity.getResources().getStringArray(R.array.language_codes)[which];
                        // This is the key SettingsPrefs.getLanguage reads, with en as its
                        // fallback; apply() writes in the background.
                        DefaultPrefs.get(activity).edit().putString("language", code).apply();
                        // Recreating runs the activity's setup again, so it can read the code just
                        // stored.
                        activity.recreate();
                    }
                })
                .show();
    }
}
