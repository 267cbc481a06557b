/*
 * RecyclerView adapter for scan results. Each row shows a device's name and address, plus a paired
 * label that appears only when the default Bluetooth adapter's bonded set contains the device.
 * Binding attaches a PairToggleListener that carries this adapter and the row position. That
 * listener casts listener to a ScanFragment and reads devices back from this adapter to choose
 * between a pair and an unpair dialog.
 */
package app.bluetooth.pairing;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollerex.bluetoothscanner.bluetoothautoaconnect.R;

import java.util.List;

import callbacks.ScanCallbacks;

public final class PairedDeviceAdapter extends RecyclerView.Adapter
{
    public final Context context;
    /**
     * Held by reference, not copied, so changes made through the caller's list are seen on the
     * next count or bind.
     */
    public final List<BluetoothDevice> devices;
    public final ScanCallbacks listener;


    public PairedDeviceAdapter(Context mContext, List<BluetoothDevice> mDevices, ScanCallbacks mListener)
    {
        context=mContext;
        devices=mDevices;
        listener=mListener;
    }


    @Override
    public final int getItemCount()
    {return devices.size();}


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        PairedDeviceViewHolder viewHolder=(PairedDeviceViewHolder) holder;
        // The bond check here uses the system default adapter, not the ScanFragment's
        // bluetoothAdapter that PairToggleListener consults on click.
        BluetoothAdapter bluetoothAdapter=BluetoothAdapter.getDefaultAdapter();

        // A null name is replaced by the null_value string, so a recycled holder does not keep an
        // old name.
        if(devices.get(position).getName()!=null)
            viewHolder.nameText.setText(devices.get(position).getName());
        else
            viewHolder.nameText.setText(context.getResources().getString(R.string.null_value));

        // The bonded set is queried on every bind; pairText is cleared when the device is not in
        // it, since a recycled holder may still show an earlier row's label.
        if(bluetoothAdapter.getBondedDevices().contains(devices.get(position)))
            viewHolder.pairText.setText(context.getResources().getString(R.string.paired));
        else
            viewHolder.pairText.setText("");

        // The address is set on every bind and overwrites any value left in a recycled holder.
        viewHolder.macText.setText(devices.get(position).getAddress());

        // Each bind attaches a fresh listener tied to this position, replacing the recycled
        // holder's previous one.
        viewHolder.itemView.setOnClickListener(new PairToggleListener(this, position));
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View v= LayoutInflater.from(context).inflate(R.layout.layout_devices, parent, false);
        return new PairedDeviceViewHolder(v);
    }


    /**
     * Holds the three text views of layout_devices, looked up once per inflated row so binds do
     * not repeat findViewById.
     */
    public static final class PairedDeviceViewHolder extends RecyclerView.ViewHolder
    {
        public TextView nameText;
        public TextView macText;
        public TextView pairText;
        public PairedDeviceViewHolder(View v)
        {
            super(v);
            nameText=v.findViewById(R.id.deviceName);
            macText=v.findViewById(R.id.deviceMac);
            pairText=v.findViewById(R.id.pairDevice);
        }
    }
}
