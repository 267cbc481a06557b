/*
 * Binder-backed client for the telemetry service. Its overrides supply fixed values to the
 * GmsClient base class: an interface descriptor string, an action string, a feature list, and a
 * Bundle built from the stored options. When a binder arrives, o returns the local
 * ClientTelemetryService if the binder has one, or otherwise wraps the binder in a new one.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import java.util.Objects;

public final class TelemetryClientImpl extends GmsClient {

    /**
     * Read by s when the Bundle is built; it must be non-null, or s throws.
     */
    public final TelemetryLoggingOptions apiOptions;

    public TelemetryClientImpl(Context context, Looper looper, ClientSettings clientSettings, TelemetryLoggingOptions telemetryOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        apiOptions = telemetryOptions;
    }

    @Override
    public final int g() {
        return 203390000;
    }

    @Override
    public final IInterface o(IBinder iBinder) {
        ClientTelemetryService serviceImpl;
        // A null binder yields null rather than a wrapper.
        if (iBinder == null) {
            serviceImpl = null;
        } else {
            // queryLocalInterface returns the local object when the service lives in this process,
            // so no wrapper is needed; otherwise the binder is wrapped.
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (iInterfaceQueryLocalInterface instanceof ClientTelemetryService) {
                serviceImpl = (ClientTelemetryService) iInterfaceQueryLocalInterface;
            } else {
                serviceImpl = new ClientTelemetryService(iBinder);
            }
        }
        return serviceImpl;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return a4.d_2.b;
    }

    @Override
    public final Bundle s() {
        TelemetryLoggingOptions apiOptions = this.apiOptions;
        Objects.requireNonNull(apiOptions);
        Bundle bundle = new Bundle();
        // Only a non-null value is stored, under the key api; otherwise the Bundle stays empty.
        String str = apiOptions.b;
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String v() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String w() {
        return "com.google.android.gms.common.telemetry.service.START";
    }
}
