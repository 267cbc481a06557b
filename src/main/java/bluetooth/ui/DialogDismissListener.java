/*
 * Click handler that dismisses the dialog held in the activity's dialog field. The field here
 * named dialog holds the activity, not the dialog.
 */
package bluetooth.ui;

import android.view.View;

import com.sollerex.bluetoothscanner.bluetoothautoconnect.MainActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final MainActivity dialog;
    public DialogDismissListener(MainActivity dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
