// Stands for Play services' API: a client builder and a client key.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.Set;

public final class Api<O> {
    public final AbstractClientBuilder clientBuilder;

    /**
     * The name and key are ignored here; Play services' Api keeps both.
     */
    public Api(String name, AbstractClientBuilder builder, ClientKey<?> key) {
        clientBuilder = builder;
    }

    public abstract static class AbstractClientBuilder {
        public abstract Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener listener);
    }

    // A client: whether it needs sign-in (m), getting its service (c), its scopes (b), disconnecting (d).
    public interface Client {
        boolean m();

        void c(p3.h_2 accessor, Set<Scope> scopes);

        Set<Scope> b();

        void d(String reason);
    }

    public static final class ClientKey<C> {
    }
}
