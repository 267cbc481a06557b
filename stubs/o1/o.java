// Stands for material's MaterialColors: a theme colour of a view and one colour laid over another.
package o1;

import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

public final class o {
    public static int c(View view, int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(view.getClass().getCanonicalName() + " needs a theme with attribute " + view.getResources().getResourceName(attr));
        }
        return value.data;
    }

    public static int d(int background, int foreground, float alpha) {
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(foreground, Math.round(android.graphics.Color.alpha(foreground) * alpha)), background);
    }
}
