// Stands for androidx.core's ViewCompat: relative padding.
package n0;

import android.view.View;

public final class z {
    public static final class e_2 {
        public static int f(View v) {
            return v.getPaddingStart();
        }

        public static int e(View v) {
            return v.getPaddingEnd();
        }

        public static void k(View v, int start, int top, int end, int bottom) {
            v.setPaddingRelative(start, top, end, bottom);
        }
    }
}
