/*
 * Runs a Bluetooth discovery and lists the devices it finds in a vertical RecyclerView. A progress
 * bar shows while discovery runs, and an animation shows if nothing turned up. On API 31 and
 * above, discovery starts only after ScanPermissionsListener reports BLUETOOTH_CONNECT and
 * BLUETOOTH_SCAN both granted; below that it starts at once. Found devices arrive as broadcasts to
 * receiver, which appends new ones and rebuilds the adapter. RemoveBondCallback also reads devices
 * and recyclerView and replaces adapter.
 */
package bluetoothpairing;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.karumi.dexter.Dexter;
import com.sollerex.bluetoothscanner.bluetoothautoaconnect.R;

import java.util.ArrayList;

import app.bluetooth.pairing.PairedDeviceAdapter;

import callbacks.ScanCallbacks;

/**
 * Discovers nearby devices and lists each one once. The receiver is registered in startDiscovery
 * and unregistered in onDestroy.
 */
public class ScanFragment extends Fragment implements ScanCallbacks {

    /**
     * RemoveBondCallback builds a fresh adapter over this same list, and the receiver only ever
     * adds to it.
     */
    public final ArrayList<BluetoothDevice> devices = new ArrayList<>();
    public BluetoothAdapter bluetoothAdapter;
    public PairedDeviceAdapter adapter;
    public RecyclerView recyclerView;
    public LottieAnimationView emptyAnimation;
    public ProgressBar progressBar;

    @Override
    public final void onViewCreated(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        progressBar = view.findViewById(R.id.scanProgress);
        emptyAnimation = view.findViewById(R.id.animationView);
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        //check phone's Sdk Version and Permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // onSameThread delivers the Dexter callbacks on the thread that calls check, here the
            // one running onViewCreated.
            Dexter.withContext(requireContext())
                    .withPermissions(
                            "android.permission.BLUETOOTH_CONNECT",
                            "android.permission.BLUETOOTH_SCAN"
                    ).withListener(new ScanPermissionsListener(this))
                    .withErrorListener(new PermissionErrorListener(this))
                    .onSameThread()
                    .check();

        } else {
            startDiscovery();
        }
    }

    public final void startDiscovery() {
        bluetoothAdapter.startDiscovery();
        // The filter covers exactly the three broadcasts the receiver handles: start, each found
        // device, and finish.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        requireActivity().registerReceiver(receiver, intentFilter);

    }

    /**
     * Held in a field so that startDiscovery registers and onDestroy unregisters the same object.
     */
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                progressBar.setVisibility(View.VISIBLE);
            } else if (BluetoothDevice.ACTION_FOUND.equals(action) && bluetoothAdapter.isDiscovering()) {
                BluetoothDevice bt = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // BluetoothDevice.equals compares hardware addresses, so a device reported several
                // times in one scan is added only once.
                if (!devices.contains(bt)) {
                    devices.add(bt);
                    // For each new device the adapter is rebuilt over the whole list, so the field
                    // holds the adapter now shown.
                    adapter = new PairedDeviceAdapter(getContext(), devices, ScanFragment.this);
                    Log.d("checking_value", bt.getName() + "\n" + bt.getAddress());
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // Only an empty result hides the list and shows the animation; the progress bar is
                // hidden either way.
                if (devices.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    emptyAnimation.setVisibility(View.VISIBLE);
                }
                progressBar.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_scan, viewGroup, false);
    }

    @Override
    public final void onDestroy() {
        requireActivity().unregisterReceiver(receiver);
        this.mCalled = true;
    }

}
