// Stands for Play services' connection to one API: its client, its count of calls and its manager.
package o3;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

public class u_2<O> {
    public final Api.Client g;
    public int q;
    public final d_2 r;
    // What m was last told.
    public ConnectionResult result;
    public Exception exception;

    public u_2(d_2 manager, Api.Client client) {
        r = manager;
        g = client;
    }

    // Told of a failed connection (result) or call (exception).
    public void m(ConnectionResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }
}
