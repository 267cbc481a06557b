/*
 * Dexter listener for the Bluetooth advertise permissions. When every permission is granted, it
 * asks the system to make the device discoverable for a fixed time. When any permission is
 * permanently denied, it shows MainActivity's permission dialog instead. Rationale prompts are
 * skipped, so the request goes on at once.
 */
package bluetooth.ui;

import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.sollerex.bluetoothscanner.bluetoothautoconnect.MainActivity;

import java.util.List;

public final class AdvertisePermissionsListener implements MultiplePermissionsListener {
    public final MainActivity activity;

    public AdvertisePermissionsListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // Sends the discoverable request that DiscoverableClickListener sends below API 31.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_DISCOVERABLE");
            // The duration is in seconds; MainActivityTest checks that 300 arrives with the
            // intent.
            intent.putExtra("android.bluetooth.adapter.extra.DISCOVERABLE_DURATION", 300);
            // 232 is the request code that MainActivity's onActivityResult answers by sending the
            // chosen file over Bluetooth.
            activity.startActivityForResult(intent, 232);
        }
        // This is checked apart from the grant test, so a partly granted report skips the request
        // but can still show the dialog.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            MainActivity.showPermissionDialog(activity);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Going on without showing a rationale brings the system prompt straight back.
        permissionToken.continuePermissionRequest();
    }
}
