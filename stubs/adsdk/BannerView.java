// Stand-in for the ad service's banner: a plain grey bar with the word "Ad".
package adsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class BannerView extends TextView {
    public BannerView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
        setMinHeight(Math.round(50 * context.getResources().getDisplayMetrics().density));
    }
}
