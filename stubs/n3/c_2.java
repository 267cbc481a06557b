// Stands for Play services' API object: a call binds its API's service and runs its remote call there.
package n3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import api.connection.k_2;
import i4.g_2;

public abstract class c_2<O> {
    private final Context f;
    private final n3.a_2<O> g;
    private final O h;

    public c_2(Context context, n3.a_2<O> api, O options, a_2 settings) {
        f = context;
        g = api;
        h = options;
    }

    public final <R> g_2<R> b(int method, k_2<R> call) {
        g_2<R> task = new g_2<>();
        p3.b_2<?> client = (p3.b_2<?>) g.a.b(f, Looper.getMainLooper(), new p3.c_2(), h, null, null);
        f.bindService(new Intent(client.w()).setPackage("com.google.android.gms"), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                call.a.accept(client.o(service), task);
                f.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        return task;
    }

    // Stands for Play services' API settings.
    public static final class a_2 {
        public static final a_2 b = new a_2();
    }
}
