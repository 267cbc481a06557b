// Stands for material's MaterialResources: a ColorStateList read from a TypedArray.
package com.google.android.material.resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class MaterialResources {
    public static ColorStateList getColorStateList(Context context, TypedArray a, int index) {
        return a.getColorStateList(index);
    }
}
