// Stands for Play services' connection to one API: its client, its count of calls and its manager.
package o3;

public class u_2<O> {
    public final n3.a_2.e_2 g;
    public int q;
    public final d_2 r;
    // What m was last told.
    public m3.b_2 result;
    public Exception exception;

    public u_2(d_2 manager, n3.a_2.e_2 client) {
        r = manager;
        g = client;
    }

    // Told of a failed connection (result) or call (exception).
    public void m(m3.b_2 result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }
}
