/*
 * Checks three Material widgets inside a plain activity themed with AppTheme. The NavigationView
 * test changes the root padding, the presenter's top inset, the scrim flags and the navigation bar
 * colour, lays the view out again after each change, and reads which inset scrims would be drawn.
 * The button test sets MaterialButtonHelper's inset, stroke and colour fields directly, calls its
 * build and update methods, and reads the resulting RippleDrawable layers back, partly through
 * reflection. The checkbox test compares the tint list taken from the theme with one given in
 * layout attributes.
 */
package widgets;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.R.attr;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.RippleDrawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import checkbox.MaterialCheckBox;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.sollerex.bluetoothscanner.bluetoothautoaconnect.R;
import com.google.android.material.button.MaterialButtonHelper;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MaterialWidgetsTest {
    static Activity activity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Views are created only after this call, so they resolve their attributes from AppTheme.
        activity.setTheme(R.style.AppTheme);
        return activity;
    }

    static void layout(NavigationView nav) {
        // requestLayout only schedules a pass; idling the main looper runs it before any field is
        // checked.
        nav.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void navigationInsetForegroundsFollowLayout() {
        Activity activity = activity();
        FrameLayout root = new FrameLayout(activity);
        root.setPadding(0, 50, 0, 0);
        NavigationView nav = new NavigationView(activity, null);
        root.addView(nav);
        activity.setContentView(root);
        layout(nav);
        // With 50 px of padding above it, the view is not at the screen top, so neither scrim is
        // drawn.
        assertFalse(nav.presenter.atScreenTop);
        assertFalse(nav.drawTop);
        assertFalse(nav.drawBottom);

        nav.presenter.topInset = 30;
        root.setPadding(0, 0, 0, 0);
        layout(nav);
        assertTrue(nav.presenter.atScreenTop);
        // Once the view is at the top, the header container takes the top inset as its top
        // padding.
        assertEquals(30, nav.presenter.headerContainer.getPaddingTop());
        assertTrue(nav.drawTop);
        assertTrue(nav.drawBottom);

        nav.presenter.topInset = 40;
        nav.topInsetScrimEnabled = false;
        activity.getWindow().setNavigationBarColor(0);
        layout(nav);
        // The header padding stays at 30 after the inset changes to 40. With the top scrim off and
        // a transparent navigation bar, both draw flags are off.
        assertEquals(30, nav.presenter.headerContainer.getPaddingTop());
        assertFalse(nav.drawTop);
        assertFalse(nav.drawBottom);

        nav.topInsetScrimEnabled = true;
        nav.bottomInsetScrimEnabled = false;
        activity.getWindow().setNavigationBarColor(Color.BLACK);
        layout(nav);
        // An opaque black navigation bar with only the bottom scrim disabled turns drawTop on and
        // leaves drawBottom off.
        assertTrue(nav.drawTop);
        assertFalse(nav.drawBottom);
    }

    static Object rippleColor(MaterialButton button) {
        // Reads the ripple's colour straight from its internal state, so the exact ColorStateList
        // instance can be compared.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(button.getBackground(), "mState"), "mColor");
    }

    @Test
    public void buttonBackgroundLayers() {
        MaterialButton button = new MaterialButton(activity());
        MaterialButtonHelper bg = new MaterialButtonHelper(button, new ShapeAppearanceModel(8));
        bg.c = 1;
        bg.e = 2;
        bg.d = 3;
        bg.f = 4;
        bg.h = 2;
        bg.n = true;
        bg.k = ColorStateList.valueOf(Color.RED);
        // f builds the background from the fields set above; the first layer's padding shows c, e,
        // d and f as left, top, right and bottom.
        bg.f();
        Rect insets = new Rect();
        ((RippleDrawable) button.getBackground()).getDrawable(0).getPadding(insets);
        assertEquals(new Rect(1, 2, 3, 4), insets);
        assertSame(bg.m, bg.a());
        assertEquals(Color.RED, bg.b(false).stroke.getDefaultColor());
        // b(true) gives a second shape layer with a white stroke and a transparent tint, while
        // b(false) carries stroke colour k.
        assertEquals(Color.WHITE, bg.b(true).stroke.getDefaultColor());
        assertEquals(0, bg.b(true).tint.getDefaultColor());
        // The ripple colour starts as a list whose default colour is 0.
        assertEquals(0, ((ColorStateList) rippleColor(button)).getDefaultColor());

        ColorStateList blue = ColorStateList.valueOf(Color.BLUE);
        bg.c(blue);
        assertSame(blue, rippleColor(button));
        ((RippleDrawable) button.getBackground()).setColor(bg.k);
        bg.c(blue);
        // After the ripple colour has been set to k directly, c(blue) no longer replaces it.
        assertSame(bg.k, rippleColor(button));

        button.setPadding(10, 10, 10, 10);
        // e moves the top and bottom insets to 6 and 8, and the button padding grows by each
        // change: 10 + (6 − 2) = 14 on top and 10 + (8 − 4) = 14 at the bottom, while the sides
        // stay at 10.
        bg.e(6, 8);
        ((RippleDrawable) button.getBackground()).getDrawable(0).getPadding(insets);
        assertEquals(new Rect(1, 6, 3, 8), insets);
        assertEquals(new Rect(10, 14, 10, 14), new Rect(button.getPaddingLeft(), button.getPaddingTop(), button.getPaddingRight(), button.getPaddingBottom()));

        ShapeAppearanceModel round = new ShapeAppearanceModel(20);
        // d pushes the new shape onto both layers and onto the drawable returned by a.
        bg.d(round);
        assertSame(round, bg.b(false).shape);
        assertSame(round, bg.b(true).shape);
        assertSame(round, ((MaterialShapeDrawable) bg.a()).shape);

        bg.h = 5;
        bg.k = ColorStateList.valueOf(Color.GREEN);
        // g applies stroke width h and stroke colour k again to both layers.
        bg.g();
        assertEquals(Color.GREEN, bg.b(false).stroke.getDefaultColor());
        assertEquals(5, bg.b(false).strokeWidth, 0);
        assertEquals(5, bg.b(true).strokeWidth, 0);
    }

    @Test
    public void checkBoxTintFromThemeOrLayout() {
        Activity activity = activity();
        MaterialCheckBox themed = new MaterialCheckBox(activity, null);
        MaterialCheckBox tinted = new MaterialCheckBox(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.buttonTint, "#FF00FF00").build());
        LinearLayout root = new LinearLayout(activity);
        root.addView(themed);
        root.addView(tinted);
        activity.setContentView(root);
        ColorStateList tint = themed.getButtonTintList();
        // The theme-derived list has separate colours for enabled-and-checked and for
        // enabled-only, and one shared colour for the disabled states, checked or not.
        assertEquals(0xFF1976D2, tint.getColorForState(new int[] {attr.state_enabled, attr.state_checked}, 0));
        assertEquals(0xFF757575, tint.getColorForState(new int[] {attr.state_enabled}, 0));
        assertEquals(0xFF9E9E9E, tint.getColorForState(new int[] {attr.state_checked}, 0));
        assertEquals(0xFF9E9E9E, tint.getColorForState(new int[0], 0));
        assertEquals(0xFF00FF00, tinted.getButtonTintList().getDefaultColor());
        // Turning the material theme colours off removes the tint list entirely.
        themed.setUseMaterialThemeColors(false);
        assertNull(themed.getButtonTintList());
    }
}
