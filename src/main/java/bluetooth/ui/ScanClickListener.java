package bluetooth.ui;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import ads.PendingNavigation;

import androidx.core.content.ContextCompat;

import com.karumi.dexter.Dexter;
import com.sollerex.bluetoothscanner.bluetoothautoconnect.MainActivity;

public final class ScanClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ScanClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // The pending screen is set before the check, so it is recorded on both the direct path and the
        // permission path.
        PendingNavigation.pendingFragment = "scan";
        // Android 12 and later need the runtime Bluetooth connect permission first
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(activity, "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
            Dexter.withContext(activity)
                    .withPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION")
                    .withListener(new ScanPermissionsListener(activity))
                    .withErrorListener(new ScanPermissionErrorListener(activity))
                    .onSameThread().check();
        } else {
            activity.openFragment("scan");
        }
    }
}
