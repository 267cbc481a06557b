// Stands for Play services' connection result.
package m3;

public final class b_2 {
    public final int g;

    public b_2(int code) {
        g = code;
    }

    public boolean c() {
        return g == 0;
    }
}
