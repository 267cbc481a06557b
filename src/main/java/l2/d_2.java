package l2;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.function.BiConsumer;

import i4.g_2;
import p3.p_2;
import telemetry.ClientTelemetryService;

// TelemetryClient's remote call: logs the data through the client's telemetry service.
public final class d_2 implements BiConsumer<IInterface, g_2<Void>> {
    private final p_2 a;

    public d_2(p_2 telemetryData) {
        a = telemetryData;
    }

    @Override
    public void accept(IInterface service, g_2<Void> task) {
        try {
            ((ClientTelemetryService) service).log(a);
            task.a(null);
        } catch (RemoteException e) {
            task.b(e);
        }
    }
}
