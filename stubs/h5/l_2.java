// Stands for material's Shapeable: what takes a shape appearance.
package h5;

public interface l_2 {
    void setShapeAppearanceModel(i_2 shape);
}
