/*
 * Closes the paired-devices fragment's current dialog when a view is clicked, reading the
 * fragment's dialog field at click time.
 */
package bluetoothpairing;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final PairedDevicesFragment fragment;

    public DismissDialogClickListener(PairedDevicesFragment pairedDevicesFragment) {
        fragment = pairedDevicesFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dialog.dismiss();
    }
}
