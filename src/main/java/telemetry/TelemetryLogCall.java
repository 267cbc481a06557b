/*
 * The remote call that TelemetryClient runs with the connected service and a task. It logs the
 * stored data and settles the task: with null once log() returns, or with the RemoteException if
 * it throws.
 */
package telemetry;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.Task;

import java.util.function.BiConsumer;

// TelemetryClient's remote call: logs the data through the client's telemetry service.
public final class TelemetryLogCall implements BiConsumer<IInterface, Task<Void>> {
    private final TelemetryData a;

    public TelemetryLogCall(TelemetryData telemetryData) {
        a = telemetryData;
    }

    @Override
    public void accept(IInterface service, Task<Void> task) {
        try {
            ((ClientTelemetryService) service).log(a);
            // Reached only when log() did not throw.
            task.setResult(null);
        } catch (RemoteException e) {
            task.setException(e);
        }
    }
}
