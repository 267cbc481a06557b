/*
 * Shows the phone's bonded Bluetooth devices in a vertical list, or an empty-state animation when
 * there are none, and unbonds a device on request. On API 31 and above the list is built only once
 * BLUETOOTH_CONNECT is held. RemoveBondClickListener and RemoveDevicePermissionListener reach
 * removeDevice, which edits pairedDevices and refreshes the adapter in place.
 */
package bluetoothpairing;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.single.PermissionListener;
import com.sollerex.bluetoothscanner.bluetoothautoaconnect.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.bluetooth.pairing.DeviceListAdapter;

import callbacks.FragmentCallbacks;

public class PairedDevicesFragment extends Fragment implements FragmentCallbacks {

    /**
     * Dismissed by DismissDialogClickListener and RemoveBondClickListener without a null check, so
     * it must be assigned before their clicks arrive.
     */
    public androidx.appcompat.app.AlertDialog dialog;
    public BluetoothAdapter bluetoothAdapter;
    /**
     * Mutable list copy of the bonded set, taken when the list is built; removeDevice removes
     * entries from it.
     */
    public List<BluetoothDevice> pairedDevices;
    /**
     * Built only when the list is non-empty; removeDevice reaches it only after finding the device
     * in pairedDevices.
     */
    public DeviceListAdapter pairedAdapter;
    public LottieAnimationView animationView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_paired, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.pairedRec);

        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        //get view from fragment_paired.xml
        animationView = view.findViewById(R.id.animationView);
        animationView.animate();

        //check phone's sdk version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Without the grant the method returns before reading pairedDevices, so the empty
            // check below never runs on an unloaded list.
            if (ContextCompat.checkSelfPermission(requireContext(),
                    "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
                PermissionListener permissionlistener = new PairedPermissionListener(this, view);

                Dexter.withContext(requireContext())
                        .withPermission("android.permission.BLUETOOTH_CONNECT")
                        .withListener(permissionlistener)
                        .check();
                // The grant arrives later; PairedPermissionListener then runs onViewCreated again to
                // show the list.
                return;
            } else {
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
                pairedDevices = new ArrayList<>(bondedDevices);
            }
        } else {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
            pairedDevices = new ArrayList<>(bondedDevices);
        }
        // An empty list shows the animation and leaves the RecyclerView without an adapter; the
        // other branch does not change the animation's visibility.
        if (pairedDevices.isEmpty()) {
            animationView.setVisibility(View.VISIBLE);
        } else {
            pairedAdapter = new DeviceListAdapter(requireActivity(), pairedDevices, this);
            recyclerView.setAdapter(pairedAdapter);
            pairedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * removeBond is not public API, so it is reached by reflection. A refusal leaves the list
     * unchanged, and any failure is logged.
     */
    public final void removeDevice(BluetoothDevice device) {
        try {
            // getMethod finds only public methods, so an absent removeBond throws and is logged by
            // the catch below.
            Method method = device.getClass().getMethod("removeBond");
            // A null result from the reflected call fails when unboxed and also lands in the
            // catch.
            if (!(Boolean) method.invoke(device)) {
                return;
            }
            // The toast shows as soon as removeBond succeeds, before the list is updated.
            Toast.makeText(requireActivity(), "Device removed successfully",Toast.LENGTH_SHORT).show();
            // Equality follows BluetoothDevice.equals, which compares hardware addresses, so a
            // device already dropped by an earlier call is skipped.
            if (pairedDevices.contains(device)) {
                pairedDevices.remove(device);
                pairedAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Only the message is logged, under an empty tag; String.valueOf turns a null message
            // into the text null.
            Log.d("", String.valueOf(e.getMessage()));
        }
    }
}
