/*
 * Adds a new BannerView to the given frame as soon as the loader is constructed.
 */
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import adsdk.BannerView;

public final class BannerAdLoader {
    public BannerAdLoader(Activity activity, FrameLayout frame) {
        frame.addView(new BannerView(activity));
    }
}
