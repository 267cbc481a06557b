// Stand-in for the ad service's full-screen ad: ready at once, and closed as soon as it is shown.
package adsdk;

import android.app.Activity;

public final class FullScreenAd {
    public interface Listener {
        void onAdClosed(Activity activity);
    }

    public final Listener listener;

    public FullScreenAd(Listener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        listener.onAdClosed(activity);
    }
}
