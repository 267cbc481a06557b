// Stands for Play services' connection callbacks.
package o3;

public interface c_2 {
}
