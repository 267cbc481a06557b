/*
 * Click handler for a paired device's remove action. It first dismisses the fragment's dialog. It
 * then either requests BLUETOOTH_CONNECT through Dexter and leaves removal to
 * RemoveDevicePermissionListener, or unbonds at once through the fragment's removeDevice.
 */
package bluetoothpairing;

import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.karumi.dexter.Dexter;

public final class RemoveBondClickListener implements View.OnClickListener {

    public final PairedDevicesFragment fragment;

    public final BluetoothDevice device;

    public RemoveBondClickListener(PairedDevicesFragment pairedDevicesFragment, BluetoothDevice bluetoothDevice) {
        fragment = pairedDevicesFragment;
        device = bluetoothDevice;
    }

    @Override
    public final void onClick(View view) {
        PairedDevicesFragment pairedDevicesFragment = fragment;
        BluetoothDevice bluetoothDevice = device;
        // The dialog is dismissed before any permission prompt or removal, so it closes even when
        // nothing ends up removed.
        pairedDevicesFragment.dialog.dismiss();
        // From API 31, if the permission is missing, removal goes through
        // RemoveDevicePermissionListener. Otherwise the device is removed directly, but only while
        // it is still bonded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(pairedDevicesFragment.requireContext(), "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
            Dexter.withContext(pairedDevicesFragment.requireContext()).withPermission("android.permission.BLUETOOTH_CONNECT").withListener(new RemoveDevicePermissionListener(pairedDevicesFragment, bluetoothDevice)).check();
        } else if (pairedDevicesFragment.bluetoothAdapter.getBondedDevices().contains(bluetoothDevice)) {
            pairedDevicesFragment.removeDevice(bluetoothDevice);
        }
    }
}
