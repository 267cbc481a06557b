// Stands for the animated-dialog library's button model: its words and its action.
package dialogmodel;

import dialogs.BaseDialog;

public final class DialogButton {
    public final String title;
    public final BaseDialog.OnClickListener action;

    public DialogButton(String title, BaseDialog.OnClickListener action) {
        this.title = title;
        this.action = action;
    }
}
