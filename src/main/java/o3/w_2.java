/*
 * Runnable that x_2 posts to its manager's handler to act on one ConnectionResult for the
 * connection stored under x_2's key in the manager's map o. If no connection is found, it does
 * nothing. When the result's c() holds, it sets x_2's flag e, then calls the client's c() with
 * either the stored accessor and scopes or null and b(). Otherwise, or when that call throws
 * SecurityException, it hands a result to the connection's m().
 */
package o3;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

public final class w_2 implements Runnable {
    public final x_2 g;
    public final ConnectionResult f;

    public w_2(x_2 signInCallbacks, ConnectionResult connectionResult) {
        this.g = signInCallbacks;
        this.f = connectionResult;
    }

    @Override
    public final void run() {
        x_2 signInCallbacks = this.g;
        u_2 apiConnection = (u_2) signInCallbacks.f.o.get(signInCallbacks.b);
        if (apiConnection == null) {
            return;
        }
        ConnectionResult resultToReport = this.f;
        if (resultToReport.c()) {
            x_2 signInCallbacks2 = this.g;
            signInCallbacks2.e = true;
            // When the client's m() holds and no accessor is stored, it returns without reporting
            // anything to the connection.
            if (signInCallbacks2.a.m()) {
                x_2 signInCallbacks3 = this.g;
                if (signInCallbacks3.e) {
                    p3.h_2 iAccountAccessor = signInCallbacks3.c;
                    if (iAccountAccessor != null) {
                        signInCallbacks3.a.c(iAccountAccessor, signInCallbacks3.d);
                        return;
                    }
                    return;
                }
                return;
            }
            try {
                Api.Client client = this.g.a;
                client.c(null, client.b());
                return;
            } catch (SecurityException e) {
                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                this.g.a.d("Failed to get service from broker.");
                // The incoming result is replaced by a ConnectionResult with code 10, so that the
                // connection's m() receives that code.
                resultToReport = new ConnectionResult(10);
            }
        }
        apiConnection.m(resultToReport, null);
    }
}
