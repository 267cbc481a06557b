/*
 * Receives the Dexter report for the scan request. It opens the scan fragment only when every
 * permission is granted, and shows the activity's permission dialog when any permission is
 * permanently denied. An ordinary denial does neither.
 */
package bluetooth.ui;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.sollerex.bluetoothscanner.bluetoothautoconnect.MainActivity;

import java.util.List;

public final class ScanPermissionsListener implements MultiplePermissionsListener {

    public final MainActivity activity;
    public ScanPermissionsListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            activity.openFragment("scan");

        }
        // check for permanent denial of any permission
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            MainActivity.showPermissionDialog(activity);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Continues straight to the system prompt without showing a rationale, so the report above
        // arrives after the user answers.
        permissionToken.continuePermissionRequest();
    }
}
