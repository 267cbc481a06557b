// Stands for the animated-dialog library's title model: its text and alignment.
package common;

import dialogmodel.TextAlignment;

public final class DialogTitle {
    public final String text;
    public final TextAlignment alignment;

    public DialogTitle(String text, TextAlignment alignment) {
        this.text = text;
        this.alignment = alignment;
    }
}
