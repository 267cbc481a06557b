/*
 * Callback for the ads setup that only logs a debug message when initialization reports
 * completion.
 */
package com.sollerex.bluetoothscanner.bluetoothautoconnect;

import android.util.Log;

import adcallback.InitCompleteListener;

public final class AdsInitListener implements InitCompleteListener {
    @Override
    public final void onInitialized() {
        Log.d("admob_ads","initialized");

    }
}
