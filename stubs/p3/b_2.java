// Stands for Play services' base client: its service id, connection info and the service it binds (action w(), descriptor v()).
package p3;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public abstract class b_2<T extends IInterface> implements Api.Client {
    public p0_2 v;
    public final int q;

    protected b_2(int serviceId) {
        q = serviceId;
    }

    // Needs no sign-in, asks for no scopes and holds no service of its own.
    @Override
    public boolean m() {
        return false;
    }

    @Override
    public Set<Scope> b() {
        return Collections.emptySet();
    }

    @Override
    public void c(h_2 accessor, Set<Scope> scopes) {
    }

    @Override
    public void d(String reason) {
    }

    // Never left connecting.
    public boolean i() {
        return false;
    }

    public abstract int g();

    public abstract T o(IBinder binder);

    public abstract Feature[] getApiFeatures();

    public abstract Bundle s();

    public abstract String v();

    public abstract String w();

    public interface c_2 {
        void a(ConnectionResult result);
    }
}
