// Stands for Play services' task API call: the remote call run on the bound service, and its builder.
package com.google.android.gms.common.api.internal;

import android.os.IInterface;

import java.util.function.BiConsumer;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;

public final class TaskApiCall<R> {
    public final BiConsumer<IInterface, Task<R>> remoteCall;

    TaskApiCall(BiConsumer<IInterface, Task<R>> call) {
        remoteCall = call;
    }

    public static final class Builder<R> {
        public BiConsumer<IInterface, Task<R>> remoteCall;
        public boolean autoResolveMissingFeatures;
        public Feature[] features;

        /**
         * This drops features and autoResolveMissingFeatures, which Play services' builder passes
         * on to the call.
         */
        public TaskApiCall<R> build() {
            return new TaskApiCall<>(remoteCall);
        }
    }
}
