package androidx.appcompat.widget;

import android.app.Activity;
import android.content.Intent;

import com.sollerex.bluetoothscanner.bluetoothautoconnect.MainActivity;

/**
 * Splash's delayed task: opens MainActivity and finishes the splash.
 */
public final class e1_2 implements Runnable {
    public final Activity activity;
    public e1_2(Activity activity, int which) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
