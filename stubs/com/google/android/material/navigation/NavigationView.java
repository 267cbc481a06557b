// Stands for material's NavigationView: a header and one clickable row per menu item, with scrims over the system insets.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.WindowInsets;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.sollerex.bluetoothscanner.bluetoothautoaconnect.R;

import nav.insets.NavInsetsListener;
import navmenu.InsetHelper;

public class NavigationView extends LinearLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public final InsetHelper presenter;
    public final int[] tmpLocation = new int[2];
    public boolean topInsetScrimEnabled = true;
    public boolean bottomInsetScrimEnabled = true;
    /**
     * These are false by default here, so no scrim is drawn until set; material draws both by
     * default.
     */
    public boolean drawTop;
    public boolean drawBottom;
    int bottomInset;
    final Paint scrim = new Paint();
    OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scrim.setColor(0x44000000);
        presenter = new InsetHelper(new LinearLayout(context));
        presenter.headerContainer.setOrientation(VERTICAL);
        addView(presenter.headerContainer);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationView);
        int header = a.getResourceId(R.styleable.NavigationView_headerLayout, 0);
        int menuRes = a.getResourceId(R.styleable.NavigationView_menu, 0);
        a.recycle();
        if (header != 0) {
            LayoutInflater.from(context).inflate(header, presenter.headerContainer);
        }
        if (menuRes != 0) {
            Menu menu = new PopupMenu(context, this).getMenu();
            new MenuInflater(context).inflate(menuRes, menu);
            int p = (int) (16 * getResources().getDisplayMetrics().density);
            // Only titles are shown; icons, groups, submenus and checked state are ignored, unlike
            // material.
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                TextView row = new TextView(context);
                row.setText(item.getTitle());
                row.setPadding(p, p, p, p);
                // The listener's result is ignored, whereas material marks the item checked when
                // it returns true.
                row.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onNavigationItemSelected(item);
                    }
                });
                addView(row);
            }
        }
        getViewTreeObserver().addOnGlobalLayoutListener(new NavInsetsListener(this));
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setDrawTopInsetForeground(boolean draw) {
        drawTop = draw;
        invalidate();
    }

    public void setDrawBottomInsetForeground(boolean draw) {
        drawBottom = draw;
        invalidate();
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        presenter.topInset = insets.getSystemWindowInsetTop();
        bottomInset = insets.getSystemWindowInsetBottom();
        presenter.update();
        return super.onApplyWindowInsets(insets);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int w = getWidth(), h = getHeight();
        if (drawTop) {
            canvas.drawRect(0, 0, w, presenter.topInset, scrim);
        }
        if (drawBottom) {
            canvas.drawRect(0, h - bottomInset, w, h, scrim);
        }
    }
}
