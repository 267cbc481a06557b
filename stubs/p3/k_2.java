// Stands for Play services' method invocation.
package p3;

public final class k_2 {
    public final int a;
    public final int b;
    public final int c;
    public final long d;
    public final long e;
    public final String f;
    public final String g;
    public final int h;

    public k_2(int method, int status, int result, long start, long end, String module, String version, int serviceId) {
        a = method;
        b = status;
        c = result;
        d = start;
        e = end;
        f = module;
        g = version;
        h = serviceId;
    }
}
