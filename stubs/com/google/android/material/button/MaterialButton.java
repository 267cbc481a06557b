// Stands for material's MaterialButton: a button with a rounded, accent-filled shape background built by o4.a_2.
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

import h5.i_2;
import o1.o;
import o4.a_2;

public class MaterialButton extends Button {
    public MaterialButton(Context context) {
        this(context, null);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        a_2 background = new a_2(this, new i_2(4 * getResources().getDisplayMetrics().density));
        background.j = ColorStateList.valueOf(o.c(this, android.R.attr.colorAccent));
        background.l = ColorStateList.valueOf(0x4DFFFFFF);
        background.f();
    }

    public void setInternalBackground(Drawable background) {
        super.setBackgroundDrawable(background);
    }
}
