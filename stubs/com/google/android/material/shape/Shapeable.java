// Stands for material's Shapeable: what takes a shape appearance.
package com.google.android.material.shape;

public interface Shapeable {
    void setShapeAppearanceModel(ShapeAppearanceModel shape);
}
