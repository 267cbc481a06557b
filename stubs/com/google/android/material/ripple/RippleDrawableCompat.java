// Stands for material's RippleDrawableCompat: the shape in its tint, drawn only while pressed.
package com.google.android.material.ripple;

import android.graphics.Canvas;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class RippleDrawableCompat extends MaterialShapeDrawable {
    public RippleDrawableCompat(ShapeAppearanceModel shape) {
        super(shape);
    }

    @Override
    public void draw(Canvas canvas) {
        // Draws only when pressed; material's also draws when focused or hovered.
        for (int s : getState()) {
            if (s == android.R.attr.state_pressed) {
                super.draw(canvas);
            }
        }
    }

    @Override
    public boolean isStateful() {
        return true;
    }
}
