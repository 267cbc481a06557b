/*
 * Drives the settings screen and the main activity under Robolectric to check that the settings
 * controls write to the preferences read through DefaultPrefs, and that the stored notify flag
 * decides whether MainActivity starts TestingService. The first test works on one settings
 * activity in a fixed order: the notify switch, then the language dialog, then the two rows that
 * start outside activities. The second test depends on TestingService's static isRunning flag and
 * on the service's broadcast handling, so the main looper must be idled before a posted
 * notification can be read.
 */
package com.sollerex.bluetoothscanner.bluetoothautoconnect;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.sollerex.bluetoothscanner.bluetoothautoaconnect.R;
import com.sollerex.bluetoothscanner.bluetoothautoconnect.utils.TestingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import prefs.DefaultPrefs;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Robolectric gives each test a fresh application, so the preferences each test reads start
     * empty.
     */
    public final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void settingsSaveNotifyAndLanguageAndStartTheRowsIntents() {
        ActivityController<Settings_Activity> controller = Robolectric.buildActivity(Settings_Activity.class).setup();
        Settings_Activity settings = controller.get();
        ((CompoundButton) settings.findViewById(R.id.notify)).setChecked(true);
        // The switch writes as soon as it is checked; no lifecycle step is needed before the value
        // can be read back.
        assertTrue(DefaultPrefs.get(app).getBoolean("isNotify", false));

        settings.findViewById(R.id.thirdRelative).performClick();
        // Item index 1 of the language dialog is expected to store the "fr" code, so reordering
        // the dialog items changes which language this test picks.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        // Idling the main looper runs any work the click posted before the preference and the
        // labels are read.
        shadowOf(getMainLooper()).idle();
        assertEquals("fr", DefaultPrefs.get(app).getString("language", null));
        // The row is read through controller.get(), so the check sees whatever activity the
        // controller holds after the language change.
        assertEquals("Langue", ((TextView) ((ViewGroup) controller.get().findViewById(R.id.thirdRelative)).getChildAt(0)).getText());
        // A screen built after the change should carry the stored language in its resource
        // configuration, which shows the setting applies outside the settings activity.
        Intent paired = new Intent(app, Fragments_activity.class).putExtra("whichFrag", "other");
        Fragments_activity screen = Robolectric.buildActivity(Fragments_activity.class, paired).setup().get();
        assertEquals("fr", screen.getResources().getConfiguration().locale.getLanguage());

        settings.findViewById(R.id.fourRelative).performClick();
        // getNextStartedActivity takes intents from a queue, so each row click is followed by
        // exactly one read to keep every intent paired with its row.
        assertEquals(Intent.ACTION_SEND, shadowOf(app).getNextStartedActivity().getAction());
        settings.findViewById(R.id.fiveRelative).performClick();
        assertEquals("https://privacy.example/home", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void serviceStartsWithNotificationsOnAndNotifiesConnections() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // With isNotify unset, which reads as false, no service is started.
        assertEquals(null, shadowOf(app).getNextStartedService());
        // commit writes synchronously, so the second MainActivity built below already sees the
        // flag.
        DefaultPrefs.get(app).edit().putBoolean("isNotify", true).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(TestingService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // The service is built and created here because Robolectric only records the startService
        // call and does not run the service.
        ServiceController<TestingService> service = Robolectric.buildService(TestingService.class).create();
        assertTrue(TestingService.isRunning);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName("Headset");
        // The service is expected to turn the connected device's name into a notification titled
        // with that name followed by "connected".
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        shadowOf(getMainLooper()).idle();
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Headset connected", posted.extras.getString(Notification.EXTRA_TITLE));
        service.destroy();
        // Destroying the service must clear the static flag; otherwise later tests would see a
        // stale running state.
        assertFalse(TestingService.isRunning);
    }
}
