// Stands for Play services' feature.
package m3;

public final class d_2 {
}
