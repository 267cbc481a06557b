package telemetry;

import android.content.Context;

import i4.g_2;

import api.connection.k_2;

import p3.p_2;
import p3.q;

public final class TelemetryClient extends n3.c_2<q> {

    public static final TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder();
    /**
     * One shared builder and one API instance, named "ClientTelemetry.API", serve every
     * TelemetryClient.
     */
    public static final n3.a_2<q> telemetryApi = new n3.a_2<>("ClientTelemetry.API", clientBuilder, new n3.a_2.f_2<>());

    public final g_2<Void> sendRequest(p_2 telemetryData) {
        k_2.a_2 builder = new k_2.a_2<>();
        builder.c = new m3.d_2[] { a4.d_2.a };
        builder.b = false;
        builder.a = new l2.d_2(telemetryData);
        return b(2, builder.a());
    }

    public TelemetryClient(Context context) {
        // Every instance uses the shared telemetryApi with the fixed options q.c.
        super(context, telemetryApi, q.c, n3.c_2.a_2.b);
    }
}
