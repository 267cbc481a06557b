/*
 * A service that, from onCreate to onDestroy, listens for Bluetooth ACL connect and disconnect
 * broadcasts and posts one notification per device, titled with the device's name and its new
 * state. isRunning follows that span. On API 26 and up the notifications go to the bluetooth
 * channel, which onCreate creates before it registers the receiver.
 */
package com.sollerex.bluetoothscanner.bluetoothautoconnect.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

/**
 * While it runs, posts a notification each time a Bluetooth device connects or disconnects.
 */
public class TestingService extends Service {
    public static boolean isRunning;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only the two ACL actions, and both carry EXTRA_DEVICE.
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Any action other than ACL_CONNECTED counts as disconnected; this holds because only
            // ACL_DISCONNECTED can be the other action.
            String state = BluetoothDevice.ACTION_ACL_CONNECTED.equals(intent.getAction()) ? "connected" : "disconnected";
            // The channel id must match the channel created in onCreate, or the notification is
            // not shown on API 26 and up.
            Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? new Notification.Builder(context, "bluetooth") : new Notification.Builder(context);
            // The title reads like Headset connected. The notification id is the hash of the
            // address, so a later event for the same device replaces that device's earlier
            // notification instead of adding a new one.
            builder.setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
                    .setContentTitle(device.getName() + " " + state)
                    .setContentText(device.getAddress());
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(device.getAddress().hashCode(), builder.build());
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // isRunning is set before the receiver is registered and cleared after it is unregistered.
        isRunning = true;
        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel("bluetooth", "Bluetooth devices", NotificationManager.IMPORTANCE_DEFAULT));
        }
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; after this, no more notifications are posted.
        unregisterReceiver(receiver);
        isRunning = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so binding returns null.
        return null;
    }
}
