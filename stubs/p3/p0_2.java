// Stands for Play services' connection info.
package p3;

public final class p0_2 {
    public d_2 i;
}
