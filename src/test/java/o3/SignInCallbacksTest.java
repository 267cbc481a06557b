/*
 * Calls x_2's methods a and b with connection results and checks what reaches the stub client and
 * the u_2 connection registered in d_2's map o. The stub records the arguments of c and d in log,
 * remembers the thread that called c, and throws SecurityException when denied is set. signedIn
 * calls a and then idles the looper of the manager's handler r, so all work posted there has run
 * before the assertions.
 */
package o3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInCallbacksTest {
    final List<Object> log = new ArrayList<>();
    final d_2 manager = new d_2(RuntimeEnvironment.getApplication(), false);
    final a_2<?> key = new a_2<>();
    final Set<Scope> scopes = Collections.singleton(new Scope());
    boolean signIn;
    boolean denied;
    Thread thread;
    /**
     * In this stub, m returns signIn, c logs the accessor and scopes and may throw, b returns the
     * fixed scopes, and d logs its reason.
     */
    final Api.Client client = new Api.Client() {
        public boolean m() {
            return signIn;
        }

        public void c(p3.h_2 accessor, Set<Scope> s) {
            thread = Thread.currentThread();
            log.add(accessor);
            log.add(s);
            if (denied) {
                throw new SecurityException();
            }
        }

        public Set<Scope> b() {
            return scopes;
        }

        public void d(String reason) {
            log.add(reason);
        }
    };
    final x_2 callbacks = new x_2(manager, client, key);
    final u_2<Object> connection = new u_2<>(manager, client);

    /**
     * Until a connection is registered under key, results are expected to reach neither the client
     * nor a connection.
     */
    void connect() {
        manager.o.put(key, connection);
    }

    void signedIn(ConnectionResult result) {
        callbacks.a(result);
        shadowOf(manager.r.getLooper()).idle();
    }

    @Test
    public void successGetsServiceOnManagerThread() {
        connect();
        signIn = true;
        signedIn(new ConnectionResult(0));
        // Success with signIn true but no accessor or scopes set yet calls nothing on the client.
        assertTrue(log.isEmpty());
        p3.h_2 accessor = new p3.h_2() {};
        // The fields read on success are set directly on the callbacks object.
        callbacks.c = accessor;
        callbacks.d = scopes;
        signedIn(new ConnectionResult(0));
        assertEquals(Arrays.asList(accessor, scopes), log);
        // c must run on the handler's thread, not on the test thread that called a.
        assertSame(manager.r.getLooper().getThread(), thread);
        log.clear();
        signIn = false;
        signedIn(new ConnectionResult(0));
        // When m returns false, the accessor is passed as null but the scopes still go through.
        assertEquals(Arrays.asList(null, scopes), log);
        assertNull(connection.result);
    }

    @Test
    public void failuresReachConnection() {
        ConnectionResult failed = new ConnectionResult(4);
        // Before connect there is no connection for key, so this failure is dropped.
        signedIn(failed);
        assertTrue(log.isEmpty());
        connect();
        signedIn(failed);
        assertTrue(log.isEmpty());
        assertSame(failed, connection.result);
        assertNull(connection.exception);
        denied = true;
        signedIn(new ConnectionResult(0));
        // log[0] and log[1] hold c's accessor and scopes; the SecurityException then leads to d
        // with this reason, and the connection gets a result with code 10.
        assertEquals("Failed to get service from broker.", log.get(2));
        assertEquals(10, connection.result.g);
    }

    @Test
    public void signInFailedReportsOnManagerThreadOnly() {
        connect();
        ConnectionResult failed = new ConnectionResult(4);
        // Called on the test thread, b throws IllegalStateException. Posted onto r, it logs a
        // reason that names the client class and the result, and it hands the result to the
        // connection.
        assertThrows(IllegalStateException.class, () -> callbacks.b(failed));
        manager.r.post(() -> callbacks.b(failed));
        shadowOf(manager.r.getLooper()).idle();
        assertEquals(Arrays.asList("onSignInFailed for " + client.getClass().getName() + " with " + failed), log);
        assertSame(failed, connection.result);
        assertNull(connection.exception);
    }
}
