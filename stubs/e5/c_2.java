// Stands for material's MaterialResources: a ColorStateList read from a TypedArray.
package e5;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class c_2 {
    public static ColorStateList a(Context context, TypedArray a, int index) {
        return a.getColorStateList(index);
    }
}
