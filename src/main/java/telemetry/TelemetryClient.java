/*
 * A Google Play services API client that sends TelemetryData through a remote call. The static
 * builder and Api object are shared by all instances. sendRequest wraps the data in a
 * TelemetryLogCall and marks the call with a required feature list. It turns off automatic
 * resolution of missing features and hands the call to doCall.
 */
package telemetry;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;

public final class TelemetryClient extends GoogleApi<TelemetryLoggingOptions> {

    public static final TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder();
    /**
     * The ClientKey is created once here, so every client built from telemetryApi shares it.
     */
    public static final Api<TelemetryLoggingOptions> telemetryApi = new Api<>("ClientTelemetry.API", clientBuilder, new Api.ClientKey<>());

    public final Task<Void> sendRequest(TelemetryData telemetryData) {
        TaskApiCall.Builder builder = new TaskApiCall.Builder<>();
        builder.features = new Feature[] { a4.d_2.a };
        builder.autoResolveMissingFeatures = false;
        builder.remoteCall = new TelemetryLogCall(telemetryData);
        return doCall(2, builder.build());
    }

    public TelemetryClient(Context context) {
        // Every instance uses the shared telemetryApi with the fixed options
        // TelemetryLoggingOptions.c.
        super(context, telemetryApi, TelemetryLoggingOptions.c, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
