/*
 * Shows one fragment in frag_frame, chosen by the "whichFrag" extra: ScanFragment for "scan" and
 * PairedDevicesFragment for "paired", while any other value leaves the frame empty. Before it
 * inflates the layout, it applies the saved language to the resources and calls enable on the
 * default Bluetooth adapter. It applies the language again on each resume.
 */
package com.sollerex.bluetoothscanner.bluetoothautoconnect;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.sollerex.bluetoothscanner.bluetoothautoaconnect.R;

import bluetoothpairing.PairedDevicesFragment;
import bluetoothpairing.ScanFragment;

import compat.CompatActivity;

import java.util.Locale;

import util.SettingsPrefs;

public class Fragments_activity extends CompatActivity
{

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This runs before setContentView so that the layout inflates with the saved language's
        // strings.
        applyLocale();
        setContentView(R.layout.activity_fragments);
        BluetoothAdapter bluetoothAdapter= BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.enable())
            bluetoothAdapter.enable();



        Intent intent=getIntent();
        String whichFragment=intent.getStringExtra("whichFrag");

        if(whichFragment.equals("scan"))
        {
            FragmentManager frag=getSupportFragmentManager();
            // The record is built straight from the manager, as beginTransaction would build it.
            // Replace with no back stack entry means Back leaves the activity rather than popping
            // the fragment.
            BackStackRecord transaction=new BackStackRecord(frag);
            ScanFragment scanFrag=new ScanFragment();
            transaction.replace(R.id.frag_frame,scanFrag);
            transaction.commit();
        }
        else if(whichFragment.equals("paired"))
        {
            FragmentManager frag=getSupportFragmentManager();
            BackStackRecord transaction=new BackStackRecord(frag);
            PairedDevicesFragment scanFrag=new PairedDevicesFragment();
            transaction.replace(R.id.frag_frame,scanFrag);
            transaction.commit();
        }



    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resources looked up after this use a language changed in the meantime, but views already
        // inflated keep their current text.
        applyLocale();
    }

    public final void applyLocale() {
        String language = SettingsPrefs.getLanguage(this);
        Locale locale = new Locale(language);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // A language code such as "fr" becomes Locale("fr"), and updateConfiguration pushes it
        // into this activity's Resources.
        conf.locale = locale;
        res.updateConfiguration(conf, dm);
    }
}
