/*
 * A check box that can tint its button from the theme's colors instead of a fixed tint. The
 * constructor wraps the context with the Material theme overlay, applies an explicit buttonTint
 * attribute if one is present, and reads the useMaterialThemeColors flag. The theme-based list
 * itself is applied in onAttachedToWindow, and only when the flag is on and no tint is set.
 * getMaterialThemeColorsTintList builds that list once and caches it in tintList.
 */
package checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.karumi.dexter.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;


public final class MaterialCheckBox extends AppCompatCheckBox {
    /**
     * Four state sets matched first to last: enabled and checked, enabled and unchecked, disabled
     * and checked, disabled and unchecked. A negative attribute means that state is absent. Each
     * index lines up with the colors array built below.
     */
    public static final int[][] STATE_COLORS = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    /**
     * Built on first use and never cleared by this class, so later calls reuse the same list.
     */
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int[][] states = STATE_COLORS;
            int[] colors = new int[4];
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorSurface = MaterialColors.getColor(this, com.sollerex.bluetoothscanner.bluetoothautoaconnect.R.attr.colorSurface);
            int colorOnSurface = MaterialColors.getColor(this, com.sollerex.bluetoothscanner.bluetoothautoaconnect.R.attr.colorOnSurface);
            // layer draws the second color over colorSurface at the given opacity. Enabled and
            // checked gets colorControlActivated at full strength, enabled and unchecked gets
            // colorOnSurface at 54 percent, and both disabled states share colorOnSurface at 38
            // percent.
            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1.0f);
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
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
        // The overlay is applied inside the super call, so getContext below returns the themed
        // context that the attributes are read from.
        super(MaterialThemeOverlay.wrap(context, attributeSet, R.attr.checkboxStyle, com.sollerex.bluetoothscanner.bluetoothautoaconnect.R.style.Widget_MaterialComponents_CompoundButton_CheckBox), attributeSet, R.attr.checkboxStyle);
        Context themedContext = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attributeSet, R.styleable.MaterialCheckBox, R.attr.checkboxStyle, com.sollerex.bluetoothscanner.bluetoothautoaconnect.R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
        // The button tint is applied only when present. useMaterialThemeColors defaults to false, and
        // the theme colors themselves wait for onAttachedToWindow.
        if (attributes.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, attributes, R.styleable.MaterialCheckBox_buttonTint));
        }
        this.useMaterialThemeColors = attributes.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);
        // Recycled only after both attributes have been read; the TypedArray is not used after
        // this line.
        attributes.recycle();
    }
}
