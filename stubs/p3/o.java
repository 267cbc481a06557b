// Stands for Play services' root telemetry config.
package p3;

public final class o {
    public int f;
    public boolean g;
    public boolean h;
    public int i;
    public int j;
}
