/*
 * Callback object holding one client, its key and the manager, along with the accessor c, the
 * scopes d and the flag e that w_2 reads. a() only posts a w_2 to the manager's handler r, so the
 * result is handled on that handler's thread. b() reports a result directly on the calling thread.
 */
package o3;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class x_2 implements p3.b_2.c_2, h0_2 {
    public final Api.Client a;
    public final a_2<?> b;
    public p3.h_2 c = null;
    public Set<Scope> d = null;
    public boolean e = false;
    public final d_2 f;

    public x_2(d_2 manager, Api.Client client, a_2 apiKey) {
        this.f = manager;
        this.a = client;
        this.b = apiKey;
    }

    @Override
    public final void a(ConnectionResult connectionResult) {
        f.r.post(new w_2(this, connectionResult));
    }

    // Reports the failed sign-in to the client and to its connection
    public final void b(ConnectionResult connectionResult) {
        u_2 apiConnection = (u_2) f.o.get(b);
        if (apiConnection != null) {
            p3.m_2.b(apiConnection.r.r);
            Api.Client client = apiConnection.g;
            String name = client.getClass().getName();
            String valueOf = String.valueOf(connectionResult);
            // The extra 25 is the length of the two fixed pieces, 19 characters for
            // "onSignInFailed for " and 6 for " with ".
            StringBuilder sb = new StringBuilder(name.length() + 25 + valueOf.length());
            sb.append("onSignInFailed for ");
            sb.append(name);
            sb.append(" with ");
            sb.append(valueOf);
            client.d(sb.toString());
            apiConnection.m(connectionResult, null);
        }
    }
}
