package com.sollerex.bluetoothscanner.bluetoothautoconnect;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.widget.e1_2;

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
        // The Handler is bound to the main thread's looper here; e1_2 runs after 2000 ms, which is
        // 2 s.
        new Handler().postDelayed(new e1_2( this,1),2000);
    }

}
