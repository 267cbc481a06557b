/*
 * Wraps a binder to the telemetry service. log() writes the interface token and the TelemetryData
 * into a pooled parcel and sends it as a one-way call.
 */
package telemetry;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

// Proxy for the telemetry service over its binder.
public class ClientTelemetryService implements IInterface {
    private final IBinder a;

    ClientTelemetryService(IBinder binder) {
        a = binder;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }

    // Sends the data as a one-way transaction.
    public void log(TelemetryData data) throws RemoteException {
        Parcel p = Parcel.obtain();
        try {
            // The interface token comes first because the receiving stub reads it before the
            // arguments.
            p.writeInterfaceToken("com.google.android.gms.common.internal.service.IClientTelemetryService");
            // writeTypedObject writes a presence marker before the object, so a null data is sent
            // as just the marker.
            p.writeTypedObject(data, 0);
            // FLAG_ONEWAY returns without waiting for the remote side, so no reply parcel is
            // passed.
            a.transact(1, p, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws.
            p.recycle();
        }
    }
}
