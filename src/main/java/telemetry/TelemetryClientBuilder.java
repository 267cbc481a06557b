package telemetry;

import android.content.Context;
import android.os.Looper;

import api.connection.i_2;

import p3.q;

public final class TelemetryClientBuilder extends n3.a_2.a_3 {
    @Override
    public final n3.a_2.e_2 b(Context context, Looper looper, p3.c_2 clientSettings, Object object, o3.c_2 connectionCallbacks, i_2 connectionFailedListener) {
        // The options arrive as a plain Object and are cast to q, so any other type throws
        // ClassCastException here.
        q telemetryOptions = (q) object;
        return new TelemetryClientImpl(context, looper, clientSettings, telemetryOptions, connectionCallbacks, connectionFailedListener);
    }
}
