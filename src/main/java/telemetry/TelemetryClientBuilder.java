/*
 * Factory that the shared telemetry Api uses to build its underlying client. It casts the API
 * options and passes them, with the context, looper, settings and connection callbacks, straight
 * to a new TelemetryClientImpl.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class TelemetryClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object object, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        // The options arrive as a plain Object and are cast to TelemetryLoggingOptions, so any
        // other type throws ClassCastException here.
        TelemetryLoggingOptions telemetryOptions = (TelemetryLoggingOptions) object;
        // The connection callbacks and the failure listener are handed through unchanged to the
        // new client.
        return new TelemetryClientImpl(context, looper, clientSettings, telemetryOptions, connectionCallbacks, connectionFailedListener);
    }
}
