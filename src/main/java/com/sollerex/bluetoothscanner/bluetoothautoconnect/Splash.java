package com.sollerex.bluetoothscanner.bluetoothautoconnect;

import android.os.Bundle;
import android.os.Handler;

import compat.CompatActivity;

import ads.PendingNavigation;

public class Splash extends CompatActivity
{
    public static final int DEFAULT_CODE = 0 ;
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // PendingNavigation is created before the delayed task is posted.
        new PendingNavigation(this);
        // The Handler is bound to the main thread's looper here; OpenMainScreen runs after 2000
        // ms, which is 2 s.
        new Handler().postDelayed(new OpenMainScreen(this),2000);
    }

}
