// Stands for Play services' API key.
package o3;

public final class a_2<O> {
}
