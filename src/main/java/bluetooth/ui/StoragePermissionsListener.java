/*
 * Dexter listener for the storage permissions behind file sharing. When every permission is
 * granted, it opens the system file picker for a result. When any permission is permanently
 * denied, it shows MainActivity's permission dialog. Rationale prompts are skipped so the request
 * goes on at once.
 */
package bluetooth.ui;

import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.sollerex.bluetoothscanner.bluetoothautoconnect.MainActivity;

import java.util.List;

public final class StoragePermissionsListener implements MultiplePermissionsListener {
    public final MainActivity activity;

    public StoragePermissionsListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // Opens the file picker; 223 must match the request code checked in onActivityResult.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            activity.startActivityForResult(intent, 223);
        }
        // This runs even after a grant test fails, so a report with some permissions permanently
        // denied still leads to the dialog.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            MainActivity.showPermissionDialog(activity);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Going on without a rationale shows the system prompt again right away.
        permissionToken.continuePermissionRequest();
    }
}
