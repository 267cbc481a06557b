/*
 * Receives the result of the scan fragment's combined request for BLUETOOTH_CONNECT and
 * BLUETOOTH_SCAN. Discovery starts only when every requested permission is granted. If any one is
 * permanently denied, a toast is shown and the hosting activity is finished.
 */
package bluetoothpairing;

import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class ScanPermissionsListener implements MultiplePermissionsListener {

    public final ScanFragment fragment;

    public ScanPermissionsListener(ScanFragment scanFragment) {
        fragment = scanFragment;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // The request continues at once, with no rationale shown.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            fragment.startDiscovery();
        }
        // The two checks are independent; a partial denial that is not permanent takes neither
        // branch, so no scan starts and the screen stays open.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            Toast.makeText(fragment.requireContext(), "Permission Required", Toast.LENGTH_SHORT).show();
            fragment.requireActivity().finish();
        }
    }
}
