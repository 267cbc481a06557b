// Stands for the animated-dialog library's base dialog: it holds the Dialog, dismiss() closes it, OnClickListener is a button's action.
package dialogs;

import android.app.Dialog;

public abstract class BaseDialog implements DialogInterface {
    public interface OnClickListener {
        void onClick(DialogInterface dialog);
    }

    public Dialog dialog;

    public void dismiss() {
        dialog.dismiss();
    }
}
