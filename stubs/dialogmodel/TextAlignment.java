// Stands for the animated-dialog library's text alignment, as a horizontal gravity.
package dialogmodel;

import android.view.Gravity;

public enum TextAlignment {
    CENTER(Gravity.CENTER_HORIZONTAL);

    public final int gravity;

    TextAlignment(int gravity) {
        this.gravity = gravity;
    }
}
