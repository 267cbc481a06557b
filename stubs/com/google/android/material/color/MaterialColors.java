// Stands for material's MaterialColors: a theme colour of a view and one colour laid over another.
package com.google.android.material.color;

import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

public final class MaterialColors {
    public static int getColor(View view, int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(view.getClass().getCanonicalName() + " needs a theme with attribute " + view.getResources().getResourceName(attr));
        }
        return value.data;
    }

    public static int layer(int background, int foreground, float alpha) {
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(foreground, Math.round(android.graphics.Color.alpha(foreground) * alpha)), background);
    }
}
