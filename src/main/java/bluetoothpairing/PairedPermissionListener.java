/*
 * Dexter permission callback for the paired-devices fragment. A grant loads the bonded devices
 * into the fragment's fields and reruns its onViewCreated with the saved view. That rerun now
 * passes the permission check and displays the list. A permanent denial shows a toast and finishes
 * the activity.
 */
package bluetoothpairing;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.Toast;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;
import java.util.Set;

/**
 * Fills the fragment's paired list once BLUETOOTH_CONNECT is granted, and shows it.
 */
public final class PairedPermissionListener implements PermissionListener {

    public final PairedDevicesFragment fragment;

    /**
     * The fragment's root view, kept so that onViewCreated can look up its list and animation
     * again.
     */
    public final View view;

    public PairedPermissionListener(PairedDevicesFragment pairedDevicesFragment, View fragmentView) {
        fragment = pairedDevicesFragment;
        view = fragmentView;
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        PairedDevicesFragment pairedDevicesFragment = fragment;
        pairedDevicesFragment.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> bondedDevices = fragment.bluetoothAdapter.getBondedDevices();
        pairedDevicesFragment.pairedDevices = new ArrayList<>(bondedDevices);
        // With the permission now held, this second onViewCreated takes the granted branch and
        // fetches the bonded set again, replacing the list set just above.
        pairedDevicesFragment.onViewCreated(view);
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        // A denial that is not permanent does nothing, so the list stays unloaded.
        if (permissionDeniedResponse.isPermanentlyDenied()) {
            Toast.makeText(fragment.requireContext(), "permission required", Toast.LENGTH_SHORT).show();
            fragment.requireActivity().finish();
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // Continues the request at once, without showing any explanation first.
        permissionToken.continuePermissionRequest();
    }
}
