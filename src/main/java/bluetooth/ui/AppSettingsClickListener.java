/*
 * Dialog button handler that cancels the dialog and then opens this app's details page in the
 * system settings, where permissions the user denied can be granted by hand.
 */
package bluetooth.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.sollerex.bluetoothscanner.bluetoothautoconnect.MainActivity;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public AppSettingsClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        // Open this app's details page in the system settings
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // Started for a result with request code 101, so the activity's onActivityResult sees this
        // return under that code.
        activity.startActivityForResult(intent, 101);
    }
}
