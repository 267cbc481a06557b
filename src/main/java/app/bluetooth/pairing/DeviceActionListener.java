/*
 * Click handler for one row of the paired-device list. It reads the tapped device from the
 * adapter's list at the stored position and builds a custom dialog on the fragment that owns the
 * adapter. The dialog's Yes button gets a RemoveBondClickListener for that device and its No
 * button gets a DismissDialogClickListener. The created dialog is stored in the fragment's dialog
 * field and then shown.
 */
package app.bluetooth.pairing;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import bluetoothpairing.DismissDialogClickListener;
import bluetoothpairing.PairedDevicesFragment;
import bluetoothpairing.RemoveBondClickListener;

import com.sollerex.bluetoothscanner.bluetoothautoaconnect.R;

import callbacks.FragmentCallbacks;

public final class DeviceActionListener implements View.OnClickListener
{
    public final DeviceListAdapter adapter;
    /**
     * The index is captured when the row is bound; onClick reads the list at this index only when
     * the row is tapped.
     */
    public final int position;
    public DeviceActionListener(DeviceListAdapter adapter, int position)
    {
        this.adapter=adapter;
        this.position=position;
    }

    //Asks the user whether the paired device should be removed
    @Override
    public final void onClick(View view)
    {
        FragmentCallbacks listener=adapter.listener;
        BluetoothDevice device=adapter.devices.get(position);
        // The adapter's listener must be a PairedDevicesFragment; any other FragmentCallbacks
        // makes this cast throw ClassCastException.
        PairedDevicesFragment fragment=(PairedDevicesFragment) listener;
        androidx.appcompat.app.AlertDialog.Builder builder=new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext());
        LayoutInflater inflater=fragment.mLayoutInflater;
        // Uses the fragment's cached inflater when it is set, and otherwise asks the fragment to
        // create one; the view is inflated with no parent.
        View dialogView=(inflater==null? fragment.performGetLayoutInflater(null): inflater).inflate(R.layout.custom_dialogue, null);
        builder.P.mView=dialogView;
        // The layout's btnBluetooth and btnWifi views serve as the Yes and No buttons by being
        // relabelled.
        TextView yesButton=dialogView.findViewById(R.id.btnBluetooth);
        yesButton.setText("Yes");
        TextView noButton=dialogView.findViewById(R.id.btnWifi);
        noButton.setText("No");
        yesButton.setOnClickListener(new RemoveBondClickListener(fragment, device));
        noButton.setOnClickListener(new DismissDialogClickListener(fragment));
        (fragment.dialog=builder.create()).show();
    }
}
