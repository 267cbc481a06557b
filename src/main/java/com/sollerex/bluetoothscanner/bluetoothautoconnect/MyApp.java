/*
 * Application entry that starts the ads setup once per process and passes a listener that logs
 * when initialization completes.
 */
package com.sollerex.bluetoothscanner.bluetoothautoconnect;

import android.app.Application;

import adsetup.AdsInitializer;

public class MyApp extends Application
{
    @Override
    public final void onCreate()
    {
        super.onCreate();
        AdsInitializer.initialize(this,new  AdsInitListener());

    }
}
