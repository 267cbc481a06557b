// Stands for Play services' API manager: connections by API key, and a Handler on a thread of its own that sends telemetry records.
package o3;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.google.android.gms.common.internal.TelemetryData;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import telemetry.TelemetryClient;

public class d_2 implements Handler.Callback {
    public final Map<a_2<?>, u_2<?>> o = new ConcurrentHashMap<>();
    public final Handler r;
    private final boolean s;
    private final TelemetryClient t;

    public d_2(Context context, boolean telemetry) {
        HandlerThread thread = new HandlerThread("GoogleApiHandler");
        thread.start();
        r = new Handler(thread.getLooper(), this);
        s = telemetry;
        t = new TelemetryClient(context);
    }

    public boolean e() {
        return s;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only this one message kind is handled here, while the Play services manager handles
        // many.
        if (msg.what != 18) {
            return false;
        }
        a0_2 record = (a0_2) msg.obj;
        // Each record is sent at once, on its own, and its batch period and size are ignored.
        t.sendRequest(new TelemetryData(record.b, Collections.singletonList(record.a)));
        return true;
    }
}
