/*
 * Shows a short generic error toast when Dexter reports an error while requesting the storage
 * permissions. The error's details are neither shown nor logged.
 */
package bluetooth.ui;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.sollerex.bluetoothscanner.bluetoothautoconnect.MainActivity;

public final class StoragePermissionErrorListener implements PermissionRequestErrorListener {
    public final MainActivity activity;
    public StoragePermissionErrorListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onError(DexterError dexterError) {
        String temp = "Error occurred! ";
        Toast.makeText(activity.getApplicationContext(), temp, Toast.LENGTH_SHORT).show();
    }
}
