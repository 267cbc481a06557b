// Stands for Play services' task API call: the remote call run on the bound service, and its builder.
package api.connection;

import android.os.IInterface;

import java.util.function.BiConsumer;

import i4.g_2;

public final class k_2<R> {
    public final BiConsumer<IInterface, g_2<R>> a;

    k_2(BiConsumer<IInterface, g_2<R>> call) {
        a = call;
    }

    public static final class a_2<R> {
        public BiConsumer<IInterface, g_2<R>> a;
        public boolean b;
        public m3.d_2[] c;

        public k_2<R> a() {
            return new k_2<>(a);
        }
    }
}
