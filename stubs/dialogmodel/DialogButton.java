// Stands for the animated-dialog library's button model: its words and its action.
package dialogmodel;

import u5.c_2;

public final class DialogButton {
    public final String title;
    public final c_2.a_2 action;

    public DialogButton(String title, c_2.a_2 action) {
        this.title = title;
        this.action = action;
    }
}
