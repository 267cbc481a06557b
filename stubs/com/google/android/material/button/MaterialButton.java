// Stands for material's MaterialButton: a button with a rounded, accent-filled shape background built by MaterialButtonHelper.
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.ShapeAppearanceModel;

public class MaterialButton extends Button {
    public MaterialButton(Context context) {
        this(context, null);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Radius and colours are fixed here; material reads them from the style's attributes.
        MaterialButtonHelper background = new MaterialButtonHelper(this, new ShapeAppearanceModel(4 * getResources().getDisplayMetrics().density));
        background.j = ColorStateList.valueOf(MaterialColors.getColor(this, android.R.attr.colorAccent));
        background.l = ColorStateList.valueOf(0x4DFFFFFF);
        background.f();
    }

    public void setInternalBackground(Drawable background) {
        super.setBackgroundDrawable(background);
    }
}
