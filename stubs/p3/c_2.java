// Stands for Play services' client settings.
package p3;

public final class c_2 {
}
