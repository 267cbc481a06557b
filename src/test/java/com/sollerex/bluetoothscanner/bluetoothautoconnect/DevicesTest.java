/*
 * Robolectric tests for the scan and paired screens of Fragments_activity. Each test starts with
 * two shadow devices: a bonded Headset and an unbonded Speaker. The tests drive the screens with
 * Bluetooth broadcasts and clicks, then check the rows, labels, dialogs and toasts. The helpers
 * open a screen by its whichFrag name and idle the main looper after each broadcast, so receivers
 * and posted work have run before any assert.
 */
package com.sollerex.bluetoothscanner.bluetoothautoconnect;

import static android.os.Looper.getMainLooper;
import static com.sollerex.bluetoothscanner.bluetoothautoconnect.MainActivityTest.app;
import static com.sollerex.bluetoothscanner.bluetoothautoconnect.MainActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.DexterActivity;
import com.sollerex.bluetoothscanner.bluetoothautoaconnect.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    public BluetoothAdapter adapter;
    public BluetoothDevice headset;
    public BluetoothDevice speaker;

    @Before
    public void devices() throws Exception {
        // A JUnit @Before in another class does not run here, so MainActivityTest's is called
        // directly to clear Dexter's static instance and to set app, which the helpers read.
        new MainActivityTest().resetDexter();
        // Granted up front so the screens open without a Dexter prompt;
        // pairedListIsShownOnceConnectIsGranted takes one back.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
        adapter = BluetoothAdapter.getDefaultAdapter();
        headset = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(headset).setName("Headset");
        speaker = adapter.getRemoteDevice("66:77:88:99:AA:BB");
        shadowOf(speaker).setName("Speaker");
        // The stack accepts removeBond for a device whose bond it made.
        shadowOf(headset).setCreatedBond(true);
        shadowOf(speaker).setCreatedBond(true);
        // Only the headset is bonded, so it is the one that gets the Paired label and the Unpair
        // dialog.
        shadowOf(adapter).setBondedDevices(Collections.singleton(headset));
    }

    public Fragments_activity open(String which) {
        Intent intent = new Intent(app, Fragments_activity.class).putExtra("whichFrag", which);
        Fragments_activity activity = Robolectric.buildActivity(Fragments_activity.class, intent).setup().get();
        // Idling runs what setup posted to the main looper, so lists are filled before the test
        // looks at them.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    public void broadcast(String action, BluetoothDevice device) {
        // device is null for the discovery start and finish actions, which carry no device.
        app.sendBroadcast(new Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void scanListsEachFoundDeviceOnce() {
        Fragments_activity scan = open("scan");
        broadcast(BluetoothAdapter.ACTION_DISCOVERY_STARTED, null);
        assertEquals(View.VISIBLE, scan.findViewById(R.id.scanProgress).getVisibility());
        broadcast(BluetoothDevice.ACTION_FOUND, headset);
        // The headset is reported twice, yet only two rows appear below, so repeat finds are
        // dropped.
        broadcast(BluetoothDevice.ACTION_FOUND, headset);
        broadcast(BluetoothDevice.ACTION_FOUND, speaker);
        broadcast(BluetoothAdapter.ACTION_DISCOVERY_FINISHED, null);
        ViewGroup list = scan.findViewById(R.id.recyclerView);
        assertEquals(2, list.getChildCount());
        assertEquals("Headset", ((TextView) list.getChildAt(0).findViewById(R.id.deviceName)).getText());
        assertEquals("Paired", ((TextView) list.getChildAt(0).findViewById(R.id.pairDevice)).getText());
        assertEquals("", ((TextView) list.getChildAt(1).findViewById(R.id.pairDevice)).getText());
        assertEquals(View.GONE, scan.findViewById(R.id.scanProgress).getVisibility());
        assertEquals(View.GONE, scan.findViewById(R.id.animationView).getVisibility());
        RecyclerView.Adapter rows = ((RecyclerView) list).adapter;
        // Binding one holder to row 0 and then to row 1 checks that rebinding clears the Paired
        // label the first bind set.
        RecyclerView.ViewHolder holder = rows.onCreateViewHolder(list, 0);
        rows.onBindViewHolder(holder, 0);
        rows.onBindViewHolder(holder, 1);
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.pairDevice)).getText().toString());

        scan.finish();
        // A fresh scan screen whose discovery ends with nothing found shows the empty-state
        // animation.
        Fragments_activity empty = open("scan");
        broadcast(BluetoothAdapter.ACTION_DISCOVERY_FINISHED, null);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.animationView).getVisibility());
    }

    @Test
    public void scanRowsUnpairPairOrCancel() {
        Fragments_activity scan = open("scan");
        broadcast(BluetoothDevice.ACTION_FOUND, headset);
        broadcast(BluetoothDevice.ACTION_FOUND, speaker);
        ViewGroup list = scan.findViewById(R.id.recyclerView);

        // Row 0 is the bonded headset, so its dialog offers to unpair.
        list.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        // click matches whole text only, so Unpair? and Unpair reach two different views.
        click(content, "Unpair?");
        click(content, "Unpair");
        assertEquals("Headset removed successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        // Row 1 is the unbonded speaker, so its dialog offers to pair.
        list.getChildAt(1).performClick();
        dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), "Pair");
        assertEquals("Successfully paired with device Speaker!", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        list.getChildAt(1).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Cancel only dismisses; no toast is checked.
        click(dialog.getWindow().getDecorView(), "Cancel");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pairedDevicesAreListedAndRemoved() {
        Set<BluetoothDevice> bonded = new HashSet<>();
        bonded.add(headset);
        bonded.add(speaker);
        // Both devices are bonded here, so the paired list starts with two rows.
        shadowOf(adapter).setBondedDevices(bonded);
        Fragments_activity paired = open("paired");
        ViewGroup list = paired.findViewById(R.id.pairedRec);
        assertEquals(2, list.getChildCount());
        assertEquals(View.GONE, paired.findViewById(R.id.animationView).getVisibility());

        list.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // click fails unless the view shows exactly that text, so this also checks that btnWifi
        // reads No; No leaves the list as it was.
        click(dialog.findViewById(R.id.btnWifi), "No");
        assertFalse(dialog.isShowing());
        assertEquals(2, list.getChildCount());

        list.getChildAt(0).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // btnBluetooth reads Yes, and choosing it removes the device, which drops the list to one
        // row.
        click(dialog.findViewById(R.id.btnBluetooth), "Yes");
        assertFalse(dialog.isShowing());
        assertEquals("Device removed successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void pairedListIsShownOnceConnectIsGranted() {
        // With CONNECT denied, opening the paired screen makes Dexter start its own activity,
        // which next() picks up.
        shadowOf(app).denyPermissions("android.permission.BLUETOOTH_CONNECT");
        Fragments_activity paired = open("paired");
        DexterActivity ask = Robolectric.buildActivity(DexterActivity.class, MainActivityTest.next()).setup().get();
        shadowOf(getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(ask).getLastRequestedPermission();
        // Granted on the shadow before the result is delivered, so a later check finds the
        // permission held.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(getMainLooper()).idle();
        // One row, because devices() bonded only the headset.
        assertEquals(1, ((ViewGroup) paired.findViewById(R.id.pairedRec)).getChildCount());
    }

    @Test
    public void noPairedDevicesShowsTheAnimation() {
        shadowOf(adapter).setBondedDevices(Collections.emptySet());
        Fragments_activity paired = open("paired");
        assertEquals(View.VISIBLE, paired.findViewById(R.id.animationView).getVisibility());
        assertTrue(((ViewGroup) paired.findViewById(R.id.pairedRec)).getChildCount() == 0);
    }
}
