// Stand-in for the ad service's initializer: there is no ad service here, so it is ready at once.
package adsetup;

import android.content.Context;

import adcallback.InitCompleteListener;

public final class AdsInitializer {
    public static void initialize(Context context, InitCompleteListener listener) {
        listener.onInitialized();
    }
}
