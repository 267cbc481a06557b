/*
 * Receives the Dexter report for the paired devices request. When every permission is granted, it
 * shows a progress dialog the user cannot cancel, tries to switch Bluetooth on and opens the
 * paired fragment. When any permission is permanently denied, it shows the activity's permission
 * dialog. The two checks are independent, so a report can trigger neither of them.
 */
package bluetooth.ui;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.sollerex.bluetoothscanner.bluetoothautoaconnect.R;
import com.sollerex.bluetoothscanner.bluetoothautoconnect.MainActivity;

import java.util.List;

public final class PairedPermissionsListener implements MultiplePermissionsListener {
    public final MainActivity activity;

    public PairedPermissionsListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // check if all permissions are granted
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            ProgressDialog dialog = new ProgressDialog(activity);
            dialog.setTitle("Checking Bluetooth");
            dialog.setMessage("wait....");
            dialog.setCancelable(false);
            dialog.show();


            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // A false return means switching the adapter on could not be started. The user is then
            // told to turn it on and one more attempt is made, and the screen opens only if that
            // second call succeeds. The progress dialog is dismissed on both branches.
            if (!bluetoothAdapter.enable()) {
                Toast.makeText(activity, activity.getResources().getString(R.string.turn_on_bluetooth), Toast.LENGTH_SHORT).show();
                if (bluetoothAdapter.enable()) {
                    activity.openFragment("paired");

                }
                dialog.dismiss();
            } else {
                dialog.dismiss();
                activity.openFragment("paired");
            }

        }
        // check for permanent denial of any permission
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            MainActivity.showPermissionDialog(activity);

        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Skips any rationale and lets the system prompt continue.
        permissionToken.continuePermissionRequest();
    }
}
