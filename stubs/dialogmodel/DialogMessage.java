// Stands for the animated-dialog library's message model; Text is a plain text message.
package dialogmodel;

public abstract class DialogMessage {
    public final CharSequence text;

    DialogMessage(CharSequence text) {
        this.text = text;
    }

    public static final class Text extends DialogMessage {
        public Text(String text) {
            super(text);
        }
    }
}
