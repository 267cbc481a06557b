// Stand-in for androidx's AlertDialog and its Builder (a_2), over the framework's AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class b_2 extends AlertDialog {
    public b_2(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            a = new AlertController.b_2(context);
        }

        public final a_2 b(View view) {
            a.o = view;
            return this;
        }

        public final b_2 a() {
            b_2 dialog = new b_2(a.a);
            dialog.setTitle(a.d);
            dialog.setMessage(a.f);
            if (a.g != null) {
                dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            }
            if (a.i != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.i, a.j);
            }
            if (a.o != null) {
                dialog.setView(a.o);
            }
            return dialog;
        }
    }
}
