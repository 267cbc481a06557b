/*
 * A stateless Cancel action that dismisses whichever BaseDialog it is handed.
 */
package bluetoothpairing;

import dialogs.BaseDialog;
import dialogs.DialogInterface;

/**
 * PairToggleListener's Cancel action: dismisses the dialog it is given.
 */
public class CancelAction implements BaseDialog.OnClickListener {
    /**
     * It keeps no state, so this one instance serves every dialog.
     */
    public static final CancelAction INSTANCE = new CancelAction();

    @Override
    public final void onClick(DialogInterface dialog) {
        ((BaseDialog) dialog).dismiss();
    }
}
