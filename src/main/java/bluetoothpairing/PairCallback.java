/*
 * Dialog click callback that tries to connect to a chosen device over RFCOMM and reports the
 * outcome as a toast on the scan fragment's activity. The socket comes from a reflective call to
 * the device's createRfcommSocket(int) with the argument 2, and is then connected. On an exception
 * the exception text is shown and the socket is closed again. The dialog is dismissed afterwards
 * whether or not the connection succeeded.
 */
package bluetoothpairing;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import dialogs.BaseDialog;
import dialogs.DialogInterface;

import java.lang.reflect.Method;
import java.util.Objects;

public final class PairCallback implements BaseDialog.OnClickListener {

    public final ScanFragment fragment;

    public final BluetoothDevice device;

    public PairCallback(ScanFragment scanFragment, BluetoothDevice bluetoothDevice) {
        fragment = scanFragment;
        device = bluetoothDevice;
    }

    @Override
    public final void onClick(DialogInterface pairingResult) {
        Fragment scanFragment = fragment;
        BluetoothDevice bluetoothDevice = device;
        Objects.requireNonNull(scanFragment);
        BluetoothSocket bluetoothSocket = null;
        try {
            // createRfcommSocket is looked up by name at run time with an int parameter, so a
            // missing method surfaces as an exception caught below.
            Method method = bluetoothDevice.getClass().getMethod("createRfcommSocket", Integer.TYPE);
            bluetoothSocket = (BluetoothSocket) method.invoke(bluetoothDevice, 2);
            // A null socket skips both connecting and the success toast, and falls through to
            // dismissing the dialog.
            if (bluetoothSocket != null) {
                bluetoothSocket.connect();
                Toast.makeText(scanFragment.requireActivity(), "Successfully paired with device " + bluetoothDevice.getName() + "!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(scanFragment.requireActivity(), "" + e, Toast.LENGTH_SHORT).show();
            if (bluetoothSocket != null) {
                try {
                    bluetoothSocket.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
        }
        ((BaseDialog) pairingResult).dismiss();
    }
}
