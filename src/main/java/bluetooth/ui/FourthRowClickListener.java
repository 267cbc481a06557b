/*
 * A settings row listener that sends a plain-text message with the app's store link to any app
 * that accepts ACTION_SEND.
 */
package bluetooth.ui;

import android.content.Intent;
import android.view.View;

import com.sollerex.bluetoothscanner.bluetoothautoconnect.Settings_Activity;

/**
 * Shares the app's store link, as the drawer's share item does.
 */
public final class FourthRowClickListener implements View.OnClickListener {
    public final Settings_Activity activity;

    public FourthRowClickListener(Settings_Activity settingsActivity) {
        activity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Appending the package name makes the link point at the running app's own store listing.
        intent.putExtra(Intent.EXTRA_TEXT, "Check out the App from PlayStore - http://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The text/plain type lets every app that accepts plain text receive the message.
        intent.setType("text/plain");
        activity.startActivity(intent);
    }
}
