// Stands for material's MaterialThemeOverlay: the context wrapped in a theme with the view's default style applied.
package l5;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

public final class a_2 {
    public static Context a(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        return new ContextThemeWrapper(context, defStyleRes);
    }
}
