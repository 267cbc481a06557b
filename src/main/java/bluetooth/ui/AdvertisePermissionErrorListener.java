/*
 * Reports a failed Dexter request for the advertise and connect permissions by showing a short
 * generic toast. The activity is kept only to reach its application context.
 */
package bluetooth.ui;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.sollerex.bluetoothscanner.bluetoothautoconnect.MainActivity;

public final class AdvertisePermissionErrorListener implements PermissionRequestErrorListener {
    public final MainActivity activity;

    public AdvertisePermissionErrorListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onError(DexterError dexterError) {
        String temp = "Error occurred! ";
        Toast.makeText(activity.getApplicationContext(), temp, Toast.LENGTH_SHORT).show();
    }
}
