/*
 * Click handler that opens Settings_Activity from the main activity with an explicit intent. It
 * passes no extras and does not wait for a result.
 */
package bluetooth.ui;

import android.content.Intent;
import android.view.View;

import com.sollerex.bluetoothscanner.bluetoothautoconnect.MainActivity;
import com.sollerex.bluetoothscanner.bluetoothautoconnect.Settings_Activity;

public final class OpenSettingsListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenSettingsListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Settings_Activity.class));
    }
}
