// Stands for androidx.core's DrawableCompat: tint, tint list and tint mode.
package g0;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class a_2 {
    public static void j(Drawable d, int tint) {
        DrawableCompat.setTint(d, tint);
    }

    public static void k(Drawable d, ColorStateList tint) {
        DrawableCompat.setTintList(d, tint);
    }

    public static void l(Drawable d, PorterDuff.Mode mode) {
        DrawableCompat.setTintMode(d, mode);
    }
}
