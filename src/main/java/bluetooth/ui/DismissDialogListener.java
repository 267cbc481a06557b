/*
 * Stateless dialog button handler that only cancels the dialog it is attached to. Because it keeps
 * no state, the one INSTANCE can be reused.
 */
package bluetooth.ui;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
