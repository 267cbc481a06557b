// Stands for Play services' holder of the root telemetry config.
package p3;

public final class n_2 {
    private static final n_2 b = new n_2();
    public o a;

    public static n_2 a() {
        return b;
    }
}
