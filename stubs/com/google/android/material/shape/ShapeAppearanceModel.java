// Stands for material's ShapeAppearanceModel: here the corner radius of a rounded rectangle.
package com.google.android.material.shape;

public final class ShapeAppearanceModel {
    public final float cornerRadius;

    public ShapeAppearanceModel(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
