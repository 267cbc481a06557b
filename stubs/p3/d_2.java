// Stands for Play services' per-connection method telemetry config.
package p3;

public final class d_2 {
    public boolean g;
    public boolean h;
    public int[] i;
    public int j;
    public int[] k;
}
