/*
 * Click handler for one row of the scan list. It looks up the tapped device by its stored position
 * and checks whether the owning ScanFragment's Bluetooth adapter currently reports that device as
 * bonded. A bonded device gets an animated Unpair dialog whose positive button runs
 * RemoveBondCallback. Any other device gets a Pair dialog whose positive button runs PairCallback.
 * Each variant has its own cancel singleton and animation resource. After the dialog is shown, the
 * fragment's adapter is told to rebind all rows.
 */
package app.bluetooth.pairing;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import bluetoothpairing.CancelAction;
import bluetoothpairing.PairCallback;
import bluetoothpairing.RemoveBondCallback;
import bluetoothpairing.ScanFragment;
import bluetoothpairing.UnpairCancelAction;

import com.sollerex.bluetoothscanner.bluetoothautoaconnect.R;

import java.util.Objects;

import callbacks.ScanCallbacks;

import common.DialogTitle;

import dialogmodel.DialogButton;
import dialogmodel.DialogMessage;
import dialogmodel.TextAlignment;

import dialogs.AnimatedDialog;

public final class PairToggleListener implements View.OnClickListener
{
    public final PairedDeviceAdapter adapter;
    public final int position;
    public PairToggleListener(PairedDeviceAdapter adapter, int position)
    {
        this.adapter=adapter;
        this.position=position;
    }

    //Offers to unpair a bonded device or to pair an unbonded one
    @Override
    public final void onClick(View view)
    {
        ScanCallbacks listener=adapter.listener;
        BluetoothDevice device=adapter.devices.get(position);
        // The adapter's listener must be a ScanFragment; the cast throws ClassCastException for
        // any other ScanCallbacks.
        ScanFragment fragment=(ScanFragment) listener;
        TextAlignment alignment=TextAlignment.CENTER;
        // Bond state is read live when the row is clicked, so the choice follows the current
        // bonded set rather than the label the row last displayed.
        if(fragment.bluetoothAdapter.getBondedDevices().contains(device))
        {
            FragmentActivity activity=fragment.requireActivity();
            DialogTitle title=new DialogTitle("Unpair?", alignment);
            DialogMessage.Text message=new DialogMessage.Text("Are you sure want to UN_PAIR this device?");
            RemoveBondCallback removeBond=new RemoveBondCallback(fragment, device);
            DialogButton positiveButton=new DialogButton("Unpair", removeBond);
            UnpairCancelAction cancelAction=UnpairCancelAction.INSTANCE;
            DialogButton negativeButton=new DialogButton("Cancel", cancelAction);
            // The dialog field of AnimatedDialog is read right after construction; R.raw.unpair
            // selects the animation for this variant.
            Dialog dialog=new AnimatedDialog(activity, title, message, false, positiveButton, negativeButton, R.raw.unpair).dialog;
            // If AnimatedDialog left its dialog field null, this fails with a NullPointerException
            // carrying this message before show is reached.
            Objects.requireNonNull(dialog,
                    "Called method on null Dialog. Create dialog using `Builder` before calling on Dialog");
            dialog.show();
        }
        else
        {
            FragmentActivity activity=fragment.requireActivity();
            DialogTitle title=new DialogTitle("Pair?", alignment);
            DialogMessage.Text message=new DialogMessage.Text("Are you sure want to PAIR this device?");
            PairCallback pair=new PairCallback(fragment, device);
            DialogButton positiveButton=new DialogButton("Pair", pair);
            CancelAction cancelAction=CancelAction.INSTANCE;
            DialogButton negativeButton=new DialogButton("Cancel", cancelAction);
            // Built the same way as the unpair branch, with the pair animation and PairCallback on
            // the positive button.
            Dialog dialog=new AnimatedDialog(activity, title, message, false, positiveButton, negativeButton, R.raw.pair).dialog;
            Objects.requireNonNull(dialog,
                    "Called method on null Dialog. Create dialog using `Builder` before calling on Dialog");
            dialog.show();
        }
        // This runs as soon as show returns, before the user picks a button, so rows are rebound
        // with the bond state as it stands at that moment.
        fragment.adapter.notifyDataSetChanged();
    }
}
