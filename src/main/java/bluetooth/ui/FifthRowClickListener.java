/*
 * A settings row listener that opens the privacy policy page with ACTION_VIEW, so any app that
 * handles web addresses can show it, starting from the settings activity.
 */
package bluetooth.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sollerex.bluetoothscanner.bluetoothautoconnect.Settings_Activity;

/**
 * Opens the privacy policy, as the drawer's privacy item does.
 */
public final class FifthRowClickListener implements View.OnClickListener {
    public final Settings_Activity activity;

    public FifthRowClickListener(Settings_Activity settingsActivity) {
        activity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/home")));
    }
}
