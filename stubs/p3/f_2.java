// Stands for Play services' client that binds a service.
package p3;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import api.connection.i_2;

public abstract class f_2<T extends IInterface> extends b_2<T> {
    public f_2(Context context, Looper looper, int serviceId, p3.c_2 settings, o3.c_2 callbacks, i_2 listener) {
        super(serviceId);
    }
}
