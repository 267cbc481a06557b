/*
 * Handles the make-discoverable button. It first closes the activity's dialog. On Android 12 and
 * later it asks Dexter for the advertise and connect permissions and hands the result to the
 * advertise listeners. Older versions skip the permission step and ask the system directly to make
 * the device discoverable.
 */
package bluetooth.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.karumi.dexter.Dexter;
import com.sollerex.bluetoothscanner.bluetoothautoconnect.MainActivity;

public final class DiscoverableClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DiscoverableClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Dexter.withContext(activity)
                    .withPermissions("android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT")
                    .withListener(new AdvertisePermissionsListener(activity))
                    .withErrorListener(new AdvertisePermissionErrorListener(activity))
                    .onSameThread().check();
        } else {
            // Ask the system to make the device discoverable for 300 seconds
            Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_DISCOVERABLE");
            intent.putExtra("android.bluetooth.adapter.extra.DISCOVERABLE_DURATION", 300);
            // Request code 232 lets the activity's onActivityResult recognise the answer to the
            // discoverability prompt.
            activity.startActivityForResult(intent, 232);
        }
    }
}
