/*
 * Holds one pending full-screen ad and, when that ad closes, opens Fragments_activity on the
 * screen named by the static pendingFragment.
 */
package ads;

import android.app.Activity;
import android.content.Intent;

import com.sollerex.bluetoothscanner.bluetoothautoconnect.Fragments_activity;

import adsdk.FullScreenAd;

/**
 * Loads a full-screen ad; once it closes, the screen named in pendingFragment opens.
 */
public final class PendingNavigation implements FullScreenAd.Listener {
    /**
     * The constructor sets this and onAdClosed clears it, so null means no ad is waiting to lead a
     * navigation.
     */
    public static FullScreenAd navigator;
    public static String pendingFragment;

    public PendingNavigation(Activity activity) {
        navigator = new FullScreenAd(this);
    }

    @Override
    public void onAdClosed(Activity activity) {
        navigator = null;
        Intent intent = new Intent(activity, Fragments_activity.class);
        // pendingFragment is read only when the ad closes, so it must already hold the screen name
        // by then.
        intent.putExtra("whichFrag", pendingFragment);
        activity.startActivity(intent);
    }
}
