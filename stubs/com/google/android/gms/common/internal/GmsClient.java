// Stands for Play services' client that binds a service.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

public abstract class GmsClient<T extends IInterface> extends p3.b_2<T> {
    /**
     * Only serviceId is kept; context, looper, settings and callbacks are ignored, unlike Play
     * services.
     */
    public GmsClient(Context context, Looper looper, int serviceId, ClientSettings settings, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        super(serviceId);
    }
}
