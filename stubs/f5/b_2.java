// Stands for material's RippleUtils: a ripple colour made safe to use.
package f5;

import android.content.res.ColorStateList;

public final class b_2 {
    public static ColorStateList a(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(0);
    }
}
