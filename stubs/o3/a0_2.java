// Stands for Play services' telemetry record: a method invocation with its config version, batch period and batch size.
package o3;

public final class a0_2 {
    public final p3.k_2 a;
    public final int b;
    public final int c;
    public final int d;

    public a0_2(p3.k_2 invocation, int version, int period, int max) {
        a = invocation;
        b = version;
        c = period;
        d = max;
    }
}
