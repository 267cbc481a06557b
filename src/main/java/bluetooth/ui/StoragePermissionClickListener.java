/*
 * Click handler that asks Dexter for read and write external storage together. It sends the report
 * to StoragePermissionsListener and request errors to StoragePermissionErrorListener, and it runs
 * the check on every click without testing the permissions first.
 */
package bluetooth.ui;

import android.view.View;

import com.karumi.dexter.Dexter;
import com.sollerex.bluetoothscanner.bluetoothautoconnect.MainActivity;

public final class StoragePermissionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public StoragePermissionClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        Dexter.withContext(activity)
                .withPermissions("android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                .withListener(new StoragePermissionsListener(activity))
                .withErrorListener(new StoragePermissionErrorListener(activity))
                .onSameThread().check();
    }
}
