/*
 * Task completion listener that, once a call under key h finishes, builds a telemetry record for
 * method id g and posts it to the manager's handler as message 18. onComplete first checks the
 * manager's e() and the root telemetry config, then looks up the connection for h and requires its
 * client to be a p3.b_2. The static a() tests the client's per-method config. onComplete then
 * takes a flag and limits from that config, from the root config or from defaults, maps the task
 * outcome to a status code and an error code, and attaches timings only when a start time was
 * given.
 */
package o3;

import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import p3.o;

public final class z<T> implements OnCompleteListener<T> {

    public final d_2 f;
    public final int g;
    public final a_2<?> h;
    public final long i;

    public z(d_2 apiManager, int i, a_2 apiKey2, long j) {
        this.f = apiManager;
        this.g = i;
        this.h = apiKey2;
        this.i = j;
    }

    // Returns the method's telemetry config if it covers the method and the call limit is not reached
    public static p3.d_2 a(u_2<?> apiConnection, p3.b_2<?> iApiClient, int i) {
        p3.p0_2 iAccountAccessor = iApiClient.v;
        p3.d_2 configurations = iAccountAccessor == null ? null : iAccountAccessor.i;
        if (configurations == null) {
            return null;
        }
        if (!configurations.g) {
            return null;
        }
        // When list i is present it works as an allow list, so the method must appear in it. For i
        // = {3, 7}, method 7 breaks the scan with the array kept, while method 5 ends the scan
        // with the array set to null, and a() returns null. List k is consulted only when i is
        // null, and it works as a block list that rejects any method it contains.
        int[] iArr2 = configurations.i;
        if (iArr2 != null) {
            int length = iArr2.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    iArr2 = null;
                    break;
                } else if (iArr2[i2] == i) {
                    break;
                } else {
                    i2++;
                }
            }
            if (iArr2 == null) {
                return null;
            }
        } else {
            int[] iArr3 = configurations.k;
            if (iArr3 != null) {
                int length2 = iArr3.length;
                int i3 = 0;
                while (true) {
                    if (i3 >= length2) {
                        iArr3 = null;
                        break;
                    } else if (iArr3[i3] == i) {
                        break;
                    } else {
                        i3++;
                    }
                }
                if (iArr3 != null) {
                    return null;
                }
            }
        }
        // The connection's counter q must be below the config's j. With j = 2, q values 0 and 1
        // pass and q = 2 gives null.
        if (apiConnection.q < configurations.j) {
            return configurations;
        }
        return null;
    }

    @Override
    public final void onComplete(Task<T> task) {
        int i;
        int i2;
        int i5;
        int i6;
        if (!this.f.e()) {
            return;
        }
        o rootTelemetryConfig = p3.n_2.a().a;
        // A missing root config does not stop reporting; only a present one whose g is false does.
        if (rootTelemetryConfig == null || rootTelemetryConfig.g) {
            u_2<?> apiConnection = (u_2) this.f.o.get(this.h);
            if (apiConnection != null) {
                Api.Client client = apiConnection.g;
                if (client instanceof p3.b_2) {
                    p3.b_2<?> iApiClient = (p3.b_2<?>) client;
                    // Timing is recorded only when a start time above zero was passed to the
                    // constructor.
                    boolean z2 = this.i > 0;
                    int i7 = iApiClient.q;
                    if (rootTelemetryConfig != null) {
                        boolean z3 = z2 & rootTelemetryConfig.h;
                        int i8 = rootTelemetryConfig.i;
                        int i9 = rootTelemetryConfig.j;
                        i = rootTelemetryConfig.f;
                        // With a per-client config present and the client's i() false, the
                        // per-method config from a() replaces the root's flag and j value, and no
                        // record is sent when a() returns null. In both branches, i takes the
                        // root's f and i5 the root's i.
                        if (iApiClient.v != null && !iApiClient.i()) {
                            p3.d_2 telemetryConfig = a(apiConnection, iApiClient, this.g);
                            if (telemetryConfig == null) {
                                return;
                            }
                            z2 = telemetryConfig.h && this.i > 0;
                            i6 = telemetryConfig.j;
                            i5 = i8;
                        } else {
                            z2 = z3;
                            i5 = i8;
                            i6 = i9;
                        }
                    } else {
                        // With no root config, the defaults are 100, 5000 and 0, and z2 keeps the
                        // value computed from the start time.
                        i6 = 100;
                        i5 = 5000;
                        i = 0;
                    }
                    d_2 apiManager = this.f;
                    int i12 = -1;
                    // Status code is 0 when task.j() holds, and the error code is then 0 too. It
                    // is 100 when task.i() holds. For an n3.b_2 exception it takes the status's g,
                    // plus its connection result's g as the error code if one is present. Any
                    // other exception gives 101, and the error code stays -1 wherever it is not
                    // set.
                    if (task.j()) {
                        i2 = 0;
                        i12 = 0;
                    } else if (task.i()) {
                        i2 = 100;
                    } else {
                        Exception g = task.g();
                        if (g instanceof n3.b_2) {
                            Status status = ((n3.b_2) g).f;
                            i2 = status.g;
                            ConnectionResult connectionResult = status.j;
                            if (connectionResult != null) {
                                i12 = connectionResult.g;
                            }
                        } else {
                            i2 = 101;
                        }
                    }
                    long j2 = 0;
                    long j = 0;
                    // Both timestamps stay 0 unless timing is on. In that case j2 is the start
                    // time from the constructor and j is the current wall-clock time.
                    if (z2) {
                        j2 = this.i;
                        j = System.currentTimeMillis();
                    }
                    Handler handler = apiManager.r;
                    // Message 18 carries a p3.k_2 holding the method id, status, error code, both
                    // times and the client's q, wrapped in an a0_2 together with i, i5 and i6.
                    handler.sendMessage(handler.obtainMessage(18, new a0_2(new p3.k_2(this.g, i2, i12, j2, j, null, null, i7), i, i5, i6)));
                }
            }
        }
    }
}
