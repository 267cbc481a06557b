// Stands for material's MaterialThemeOverlay: the context wrapped in a theme with the view's default style applied.
package com.google.android.material.theme.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

public final class MaterialThemeOverlay {
    /**
     * set and defStyleAttr are ignored here, unlike material, which reads the overlay from them.
     */
    public static Context wrap(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        return new ContextThemeWrapper(context, defStyleRes);
    }
}
