package bluetoothpairing;

import android.bluetooth.BluetoothDevice;
import android.widget.Toast;

import dialogs.BaseDialog;
import dialogs.DialogInterface;

import java.lang.reflect.Method;
import java.util.Objects;

import app.bluetooth.pairing.PairedDeviceAdapter;

/**
 * Unbonds the device when the callback fires, then rebuilds the scan list's adapter from the
 * fragment's devices.
 */
public final class RemoveBondCallback implements BaseDialog.OnClickListener {

    public final ScanFragment fragment;

    public final BluetoothDevice device;

    public RemoveBondCallback(ScanFragment scanFragment, BluetoothDevice bluetoothDevice) {
        fragment = scanFragment;
        device = bluetoothDevice;
    }

    @Override
    public final void onClick(DialogInterface pairingResult) {
        ScanFragment scanFragment = fragment;
        BluetoothDevice bluetoothDevice = device;
        Objects.requireNonNull(scanFragment);
        try {
            // removeBond is reached by reflection. A refusal changes nothing, any failure is shown
            // as a toast with the exception text, and the callback is still completed afterwards.
            Method method = bluetoothDevice.getClass().getMethod("removeBond");
            if ((Boolean) method.invoke(bluetoothDevice)) {
                Toast.makeText(scanFragment.requireActivity(), bluetoothDevice.getName() + " removed successfully", Toast.LENGTH_SHORT).show();
                PairedDeviceAdapter pairedDeviceAdapter = new PairedDeviceAdapter(scanFragment.requireActivity(), scanFragment.devices, scanFragment);
                scanFragment.adapter = pairedDeviceAdapter;
                scanFragment.recyclerView.setAdapter(pairedDeviceAdapter);
                pairedDeviceAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Toast.makeText(scanFragment.requireContext(), "" + e, Toast.LENGTH_SHORT).show();
        }
        ((BaseDialog) pairingResult).dismiss();
    }
}
