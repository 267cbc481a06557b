/*
 * Dexter callback that completes a device removal once BLUETOOTH_CONNECT is granted. A grant
 * unbonds the stored device through the fragment's removeDevice, but only if the adapter still
 * reports it as bonded. A permanent denial shows a toast, and unlike PairedPermissionListener it
 * leaves the activity open.
 */
package bluetoothpairing;

import android.bluetooth.BluetoothDevice;
import android.widget.Toast;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public final class RemoveDevicePermissionListener implements PermissionListener {

    public final PairedDevicesFragment fragment;

    public final BluetoothDevice device;

    public RemoveDevicePermissionListener(PairedDevicesFragment pairedDevicesFragment, BluetoothDevice bluetoothDevice) {
        this.fragment = pairedDevicesFragment;
        this.device = bluetoothDevice;
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        PairedDevicesFragment pairedDevicesFragment = fragment;
        BluetoothDevice bluetoothDevice = device;
        // The fragment's bluetoothAdapter is read here, so it must have been set during
        // onViewCreated before this grant arrives.
        if (pairedDevicesFragment.bluetoothAdapter.getBondedDevices().contains(bluetoothDevice)) {
            pairedDevicesFragment.removeDevice(bluetoothDevice);
        }
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        // A denial that is not permanent is ignored, so the removal is simply dropped.
        if (permissionDeniedResponse.isPermanentlyDenied()) {
            Toast.makeText(this.fragment.requireContext(), "Permission Required", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        permissionToken.continuePermissionRequest();
    }
}
