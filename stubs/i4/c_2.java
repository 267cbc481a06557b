// Stands for Play services' task listener.
package i4;

public interface c_2<T> {
    void b(g_2<T> task);
}
