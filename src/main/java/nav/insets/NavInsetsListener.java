/*
 * On each global layout pass, decides whether the NavigationView draws its top and bottom inset
 * foregrounds. The top one depends on whether the view sits at screen y 0, and that flag is pushed
 * into the presenter only when it changes. The bottom one depends on the hosting Activity, which
 * is found by unwrapping the context.
 */
package nav.insets;

import navmenu.InsetHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

public final class NavInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final NavigationView navigationView;

    public NavInsetsListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onGlobalLayout() {
        boolean atTop;
        NavigationView navigationView = this.navigationView;
        navigationView.getLocationOnScreen(navigationView.tmpLocation);
        boolean drawBottom = true;
        // tmpLocation[1] is the on-screen y. For example, a view placed below a 24 px status bar
        // gives 24, so it is not at the top.
        if (navigationView.tmpLocation[1] == 0) {
            atTop = true;
        } else {
            atTop = false;
        }
        InsetHelper helper = navigationView.presenter;
        // update runs only when the flag flips, not on every layout pass.
        if (helper.atScreenTop != atTop) {
            helper.atScreenTop = atTop;
            helper.update();
        }
        navigationView.setDrawTopInsetForeground(atTop && navigationView.topInsetScrimEnabled);
        Context context = navigationView.getContext();
        Activity activity = null;
        while (true) {
            // An Activity is itself a ContextWrapper, so the check for it comes before unwrapping.
            // A base that is not a wrapper ends the search with no activity.
            if (!(context instanceof ContextWrapper)) {
                break;
            } else if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            } else {
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            boolean fullHeight = activity.findViewById(android.R.id.content).getHeight() == navigationView.getHeight();
            // The bottom foreground is turned off by a fully transparent navigation bar colour
            // (alpha 0), by a view shorter than the content area, or by a disabled bottom scrim.
            if (Color.alpha(activity.getWindow().getNavigationBarColor()) == 0) {
                drawBottom = false;
            }
            if (!fullHeight || !drawBottom || !navigationView.bottomInsetScrimEnabled) {
                drawBottom = false;
            }
            navigationView.setDrawBottomInsetForeground(drawBottom);
        }
    }
}
