/*
 * A Runnable that starts MainActivity and then finishes the activity it was given, so pressing
 * Back does not return to that activity.
 */
package com.sollerex.bluetoothscanner.bluetoothautoconnect;

import android.app.Activity;
import android.content.Intent;

/**
 * Splash's delayed task: opens MainActivity and finishes the splash.
 */
public final class OpenMainScreen implements Runnable {
    public final Activity activity;

    public OpenMainScreen(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
