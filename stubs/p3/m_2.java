// Stands for Play services' thread checks.
package p3;

import android.os.Handler;
import android.os.Looper;

public final class m_2 {
    public static void b(Handler handler) {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }
}
