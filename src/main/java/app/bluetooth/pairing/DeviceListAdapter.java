/*
 * RecyclerView adapter that lists Bluetooth devices with their name, address and a fixed paired
 * label. onCreateViewHolder inflates layout_devices and wraps its three text views in a
 * DeviceViewHolder. onBindViewHolder fills those views from the devices list and attaches a
 * DeviceActionListener that carries this adapter and the row position. When the row is clicked,
 * that listener reads devices and listener back from this adapter.
 */
package app.bluetooth.pairing;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollerex.bluetoothscanner.bluetoothautoaconnect.R;

import java.util.List;

import callbacks.FragmentCallbacks;

public final class DeviceListAdapter extends RecyclerView.Adapter
{
    public final Context context;
    /**
     * The list is held by reference, not copied, so getItemCount and each bind see whatever the
     * caller's list holds at that moment.
     */
    public final List<BluetoothDevice> devices;
    /**
     * In practice this must be a PairedDevicesFragment, because DeviceActionListener casts it to
     * that type.
     */
    public final FragmentCallbacks listener;

    public DeviceListAdapter(Context context, List<BluetoothDevice> devices, FragmentCallbacks listener)
    {
        this.context=context;
        this.devices=devices;
        this.listener=listener;
    }


    //Returns size of the data to be displayed on the BT UI's to the user
    @Override
    public final int getItemCount()
    {
        return this.devices.size();
    }


    //Binds the device data to DeviceViewHolder attributes
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position)
    {
        DeviceListAdapter.DeviceViewHolder viewHolder=(DeviceListAdapter.DeviceViewHolder) holder;

        // When getName returns null, the null_value string is shown instead, so a recycled holder
        // never keeps the previous row's name.
        if(devices.get(position).getName()!=null)
            viewHolder.nameText.setText(devices.get(position).getName());
        else
            viewHolder.nameText.setText(context.getResources().getString(R.string.null_value));

        viewHolder.macText.setText(devices.get(position).getAddress());
        // Every row gets the paired label whatever the device's actual bond state.
        viewHolder.pairText.setText(context.getResources().getString(R.string.paired));

        // A new listener is created on each bind and replaces the one left from any earlier row
        // this holder showed.
        viewHolder.itemView.setOnClickListener(new DeviceActionListener(this,position));
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
    {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row view itself.
        View v=LayoutInflater.from(context).inflate(R.layout.layout_devices, parent, false);
        return new DeviceListAdapter.DeviceViewHolder(v);
    }


    //Stores references to various views inside "layout_devices" inflated layout
    public static final class DeviceViewHolder extends RecyclerView.ViewHolder
    {
        public TextView nameText;
        public TextView pairText;
        public TextView macText;

        public DeviceViewHolder(View v)
        {
            super(v);
            nameText=v.findViewById(R.id.deviceName);
            pairText=v.findViewById(R.id.pairDevice);
            macText=v.findViewById(R.id.deviceMac);
        }
    }
}
