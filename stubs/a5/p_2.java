// Stands for material's ThemeEnforcement: a view's styled attributes.
package a5;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class p_2 {
    public static TypedArray d(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    }
}
