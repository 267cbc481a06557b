/*
 * Handles the paired devices button. On Android 12 and later, if the connect permission is
 * missing, it asks Dexter for connect plus fine location, and PairedPermissionsListener opens the
 * screen once both are granted. In every other case it opens the paired fragment at once.
 */
package bluetooth.ui;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.karumi.dexter.Dexter;
import com.sollerex.bluetoothscanner.bluetoothautoconnect.MainActivity;

public final class PairedDevicesClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PairedDevicesClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // Android 12 and later need the runtime Bluetooth connect permission first
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(activity, "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
            Dexter.withContext(activity)
                    .withPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION")
                    .withListener(new PairedPermissionsListener(activity))
                    .withErrorListener(new ConnectPermissionErrorListener(activity))
                    .onSameThread().check();
        } else {
            // This path is reached before Android 12 or when connect is already granted. Fine
            // location is not checked here.
            activity.openFragment("paired");
        }
    }
}
