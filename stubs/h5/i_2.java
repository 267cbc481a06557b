// Stands for material's ShapeAppearanceModel: here the corner radius of a rounded rectangle.
package h5;

public final class i_2 {
    public final float cornerRadius;

    public i_2(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
