// Stands for the animated-dialog library's base dialog: it holds the Dialog, a() dismisses it, a_2 is a button's action.
package u5;

import android.app.Dialog;

public abstract class c_2 implements v5.a_2 {
    public interface a_2 {
        void a(v5.a_2 dialog);
    }

    public Dialog dialog;

    public void a() {
        dialog.dismiss();
    }
}
