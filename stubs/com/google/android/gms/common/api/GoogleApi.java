// Stands for Play services' API object: a call binds its API's service and runs its remote call there.
package com.google.android.gms.common.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.tasks.Task;

public abstract class GoogleApi<O> {
    private final Context f;
    private final Api<O> g;
    private final O h;

    /**
     * The settings are ignored here, whereas Play services' GoogleApi takes its looper and
     * exception mapper from them.
     */
    public GoogleApi(Context context, Api<O> api, O options, Settings settings) {
        f = context;
        g = api;
        h = options;
    }

    public final <R> Task<R> doCall(int method, TaskApiCall<R> call) {
        Task<R> task = new Task<>();
        p3.b_2<?> client = (p3.b_2<?>) g.clientBuilder.buildClient(f, Looper.getMainLooper(), new ClientSettings(), h, null, null);
        f.bindService(new Intent(client.w()).setPackage("com.google.android.gms"), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                call.remoteCall.accept(client.o(service), task);
                f.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        return task;
    }

    // Stands for Play services' API settings.
    public static final class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();
    }
}
