package checkbox;

import a5.p_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.h_2;
import androidx.core.widget.CompoundButtonCompat;

import com.karumi.dexter.R;

import e5.c_2;

import o1.o;


/**
 * Check box that can tint its button from theme colors instead of from a style-supplied tint.
 */
public final class MaterialCheckBox extends h_2 {
    public static final int[][] STATE_COLORS = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built on first use and then cached, so later theme changes do not alter it.
        if (this.tintList == null) {
            int[][] states = STATE_COLORS;
            int[] colors = new int[4];
            int colorControlActivated = o.c(this, R.attr.colorControlActivated);
            int colorSurface = o.c(this, com.sollerex.bluetoothscanner.bluetoothautoaconnect.R.attr.colorSurface);
            int colorOnSurface = o.c(this, com.sollerex.bluetoothscanner.bluetoothautoaconnect.R.attr.colorOnSurface);
            // Each entry pairs with the STATE_COLORS row of the same index, so both arrays must
            // keep the same order and length. The two disabled rows share one value.
            colors[0] = o.d(colorSurface, colorControlActivated, 1.0f);
            colors[1] = o.d(colorSurface, colorOnSurface, 0.54f);
            colors[2] = o.d(colorSurface, colorOnSurface, 0.38f);
            colors[3] = o.d(colorSurface, colorOnSurface, 0.38f);
            this.tintList = new ColorStateList(states, colors);
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The cached list is applied again on attach only when theme colors are on and getButtonTintList
        // yields null.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false sends null to setButtonTintList instead of the cached list.
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    public MaterialCheckBox(Context context, AttributeSet attributeSet) {
        // The context is wrapped before super runs, so getContext below returns the wrapped
        // context used for the attribute lookup.
        super(l5.a_2.a(context, attributeSet, R.attr.checkboxStyle, com.sollerex.bluetoothscanner.bluetoothautoaconnect.R.style.Widget_MaterialComponents_CompoundButton_CheckBox), attributeSet, R.attr.checkboxStyle);
        Context themedContext = getContext();
        TypedArray attributes = p_2.d(themedContext, attributeSet, j4.a_2.v, R.attr.checkboxStyle, com.sollerex.bluetoothscanner.bluetoothautoaconnect.R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
        // Index 0 is applied only when present. Index 1 defaults to false, and the theme colors
        // themselves wait for onAttachedToWindow.
        if (attributes.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this, c_2.a(themedContext, attributes, 0));
        }
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        // The TypedArray must be recycled after the last read from it.
        attributes.recycle();
    }
}
