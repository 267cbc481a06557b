// Stands for Play services' API: a client builder (a_3) and a client key (f_2).
package n3;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import api.connection.i_2;

public final class a_2<O> {
    public final a_3 a;

    public a_2(String name, a_3 builder, f_2<?> key) {
        a = builder;
    }

    public abstract static class a_3 {
        public abstract e_2 b(Context context, Looper looper, p3.c_2 settings, Object options, o3.c_2 callbacks, i_2 listener);
    }

    // A client: whether it needs sign-in (m), getting its service (c), its scopes (b), disconnecting (d).
    public interface e_2 {
        boolean m();

        void c(p3.h_2 accessor, Set<Scope> scopes);

        Set<Scope> b();

        void d(String reason);
    }

    public static final class f_2<C> {
    }
}
