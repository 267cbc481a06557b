// Stands for Play services' account accessor.
package p3;

public interface h_2 {
}
