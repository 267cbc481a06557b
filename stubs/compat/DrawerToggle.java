// Stand-in for androidx's ActionBarDrawerToggle: the toolbar's navigation icon opens and closes the start drawer.
package compat;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.sollerex.bluetoothscanner.bluetoothautoaconnect.R;

import drawable.ArrowDrawable;

public class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final ArrowDrawable arrowDrawable;
    public final int openDescription = R.string.drawer_open;
    public final int closeDescription = R.string.drawer_close;
    public boolean warnedNoNavIcon;
    public final ToolbarDelegate delegate;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.arrowDrawable = new ArrowDrawable(activity);
        this.delegate = new ToolbarDelegate(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
                if (drawer == null) {
                    return;
                }
                // This ignores the drawer's lock mode, which ActionBarDrawerToggle checks before
                // it opens or closes the drawer.
                if (drawerLayout.isDrawerOpen(drawer)) {
                    drawerLayout.closeDrawer(drawer);
                } else {
                    drawerLayout.openDrawer(drawer);
                }
            }
        });
    }

    public void setPosition(float position) {
        arrowDrawable.setPosition(position);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1.0F);
        // This sets the open description on opening and the close one on closing, the reverse of
        // ActionBarDrawerToggle.
        delegate.toolbar.setNavigationContentDescription(openDescription);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0.0F);
        delegate.toolbar.setNavigationContentDescription(closeDescription);
    }

    public static final class ToolbarDelegate {
        public final Toolbar toolbar;

        public ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        // A toolbar always shows its navigation button once it has an icon.
        public boolean isNavigationVisible() {
            return true;
        }

        public void setNavigationIcon(Drawable icon, int description) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(description);
        }
    }
}
