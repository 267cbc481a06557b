// Stands for Play services' telemetry features.
package a4;

public final class d_2 {
    public static final m3.d_2 a = new m3.d_2();
    public static final m3.d_2[] b = {a};
}
