/*
 * Checks how telemetry records are built and sent. bindService makes Robolectric answer a bind to
 * the telemetry service intent with a Binder that unpacks each transaction into got: the flags,
 * then five ints. manager builds a d_2 that captures every handled message object as record. send
 * completes a z callback with a task, idles the manager and main loopers, and flattens the
 * captured record into one string so each outcome is compared in one line. clearRootConfig resets
 * the shared n_2 singleton so that a root config set in one test does not leak into the next.
 */
package telemetry;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import o3.a0_2;
import o3.a_2;
import o3.d_2;
import o3.u_2;
import o3.z;
import p3.k_2;
import p3.n_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TelemetryClientTest {
    final Application app = RuntimeEnvironment.getApplication();
    final List<Integer> got = new ArrayList<>();
    final a_2<?> key = new a_2<>();
    final TelemetryClientImpl impl = new TelemetryClientImpl(app, getMainLooper(), null, TelemetryLoggingOptions.c, null, null);
    a0_2 record;

    @Before
    public void bindService() {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(impl.w()).setPackage("com.google.android.gms"), new ComponentName("gms", "T"), new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Enforcing the descriptor makes a transaction on the wrong interface fail; the
                // int after it is skipped, and only the next five are kept.
                data.enforceInterface(impl.v());
                data.readInt();
                got.add(flags);
                for (int i = 0; i < 5; i++) {
                    got.add(data.readInt());
                }
                return true;
            }
        });
    }

    @After
    public void clearRootConfig() {
        n_2.a().a = null;
    }

    @Test
    public void sendRequestReachesTelemetryService() {
        Task<Void> task = new TelemetryClient(app).sendRequest(new TelemetryData(7, List.of(new k_2(3, 8, 4, 0, 0, null, null, 270))));
        shadowOf(getMainLooper()).idle();
        // The 7 and the 3, 8, 4 come from the request's arguments, so a change in the order they
        // are written breaks this list.
        assertEquals(List.of(IBinder.FLAG_ONEWAY, 7, 1, 3, 8, 4), got);
        // The task is expected to report true on j() once the one-way call has gone out.
        assertTrue(task.j());
    }

    d_2 manager(boolean telemetry) {
        d_2 m = new d_2(app, telemetry) {
            @Override
            public boolean handleMessage(Message msg) {
                record = (a0_2) msg.obj;
                return super.handleMessage(msg);
            }
        };
        m.o.put(key, new u_2<>(m, impl));
        return m;
    }

    String send(d_2 m, long start, Task<Void> task) {
        record = null;
        new z<Void>(m, 3, key, start).onComplete(task);
        shadowOf(m.r.getLooper()).idle();
        shadowOf(getMainLooper()).idle();
        k_2 r = record == null ? null : record.a;
        // The fields, in order, are k_2's a, b, c and d, whether e is positive, h, and then
        // record's b, c and d; the result is null when no record reached the handler.
        return r == null ? null : r.a + " " + r.b + " " + r.c + " " + r.d + " " + (r.e > 0) + " " + r.h + " " + record.b + " " + record.c + " " + record.d;
    }

    Task<Void> failed(Exception e) {
        Task<Void> task = new Task<>();
        task.setException(e);
        return task;
    }

    @Test
    public void taskOutcomeIsRecorded() {
        d_2 m = manager(true);
        Task<Void> done = new Task<>();
        done.setResult(null);
        // A successful task gives 0 and 0 in the second and third fields, while d follows the
        // start of 5 and e is positive.
        assertEquals("3 0 0 5 true 270 0 5000 100", send(m, 5, done));
        assertEquals(List.of(IBinder.FLAG_ONEWAY, 0, 1, 3, 0, 0), got);
        // A task whose i() returns true maps to 100 and -1, and a start of 0 leaves d at 0 and e
        // not positive.
        assertEquals("3 100 -1 0 false 270 0 5000 100", send(m, 0, new Task<Void>() {
            @Override
            public boolean i() {
                return true;
            }
        }));
        // An n3.b_2 exception carries a Status, whose code 8 and connection-result code 4 become
        // the second and third fields.
        assertEquals("3 8 4 5 true 270 0 5000 100", send(m, 5, failed(new n3.b_2(new Status(8, new ConnectionResult(4))))));
        // Any other exception maps to 101 and -1.
        assertEquals("3 101 -1 5 true 270 0 5000 100", send(m, 5, failed(new Exception())));

        // A root config in n_2 takes over: its f, i and j replace the defaults 0, 5000 and 100,
        // and while its g is false nothing is recorded.
        p3.o root = new p3.o();
        root.f = 2;
        root.i = 300;
        root.j = 9;
        n_2.a().a = root;
        assertNull(send(m, 5, done));
        root.g = true;
        // With g set, d and e come out as 0 and false even though start is 5.
        assertEquals("3 0 0 0 false 270 2 300 9", send(m, 5, done));
        // A manager built with the telemetry flag false records nothing.
        assertNull(send(manager(false), 5, done));
    }

    @Test
    public void methodConfigCoversListedMethodsUnderLimit() {
        u_2<?> c = manager(false).o.get(key);
        p3.d_2 config = new p3.d_2();
        config.g = true;
        config.j = 2;
        impl.v = new p3.p0_2();
        impl.v.i = config;
        assertSame(config, z.a(c, impl, 3));
        config.k = new int[] {3};
        assertNull(z.a(c, impl, 3));
        config.i = new int[] {4, 3};
        assertSame(config, z.a(c, impl, 3));
        config.i = new int[] {4};
        assertNull(z.a(c, impl, 3));
        config.i = null;
        config.k = null;
        c.q = 2;
        assertNull(z.a(c, impl, 3));
    }
}
