// Stands for Play services' telemetry options.
package p3;

public final class q {
    public static final q c = new q();
    public String b;
}
