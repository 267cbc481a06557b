// Stands for Play services' sign-in callbacks.
package o3;

public interface h0_2 {
}
