/*
 * Builds and updates a MaterialButton's background. f() puts together a stroked filled shape, a
 * transparent shape under it and a ripple layer from the stored fields, wraps them in the c/e/d/f
 * insets and installs the result. The other setters either rebuild through f() or change the built
 * layers in place, which they find through r with a() and b(). Before f() first runs, r is null,
 * so those lookups return null and the setters only store values for the next build. On API 21 and
 * 22, d() rebuilds instead of reshaping, unless o_2 holds rebuilds off.
 */
package com.google.android.material.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import com.sollerex.bluetoothscanner.bluetoothautoaconnect.R;

import n0.z;

/**
 * Background state for a MaterialButton. c, e, d and f are the start, top, end and bottom insets,
 * in the order InsetDrawable takes them.
 */
public final class MaterialButtonHelper {
  /**
   * The button whose background this builds; f() installs its result here and reads its context
   * and theme.
   */
  public final MaterialButton a;
  /**
   * The shape used for every shape drawable that f() creates; d() replaces it.
   */
  public ShapeAppearanceModel b;

  public int c;
  public int e;
  public int d;
  public int f;
  public int g;
  /**
   * Stroke width, used with k on the filled shape and with the surface color on the transparent
   * one.
   */
  public int h;

  /**
   * Tint mode for the filled shape; f() applies it only when it is non-null.
   */
  public PorterDuff.Mode i;
  /**
   * Tint list for the filled shape's fill.
   */
  public ColorStateList j;
  /**
   * Stroke color for the filled shape.
   */
  public ColorStateList k;
  /**
   * Ripple color, always passed through RippleUtils.sanitizeRippleDrawableColor before use.
   */
  public ColorStateList l;
  /**
   * The ripple's mask or layer that f() built: a MaterialShapeDrawable when t, a
   * RippleDrawableCompat otherwise.
   */
  public Drawable m;
  /**
   * The assembled drawable that a() and b() search: the RippleDrawable itself when t, the
   * three-layer stack otherwise.
   */
  public LayerDrawable r;

  public static final boolean t;
  public static final boolean u;

  /**
   * When set, the transparent layer's stroke uses the theme's colorSurface; otherwise its stroke
   * color is 0.
   */
  public boolean n = false;

  /**
   * When set, d() and e() store their values but do not call f().
   */
  public boolean o_2 = false;

  static {
    // t selects the RippleDrawable path; without it, an RippleDrawableCompat layer stands in for the ripple.
    t = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    // u is true only on API 21 and 22. There, d() rebuilds the whole background instead of
    // reshaping the layers.
    u =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;
  }

  public boolean q;

  public boolean p = false;
  /**
   * Elevation given to the filled shape after every rebuild.
   */
  public int s;

  public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
    this.a = button;
    this.b = shapeAppearance;
  }

  /** Sets the ripple color on the current ripple background. */
  public final void c(ColorStateList rippleColor) {
    // Setting the same instance again is a no-op.
    if (this.l != rippleColor) {
      this.l = rippleColor;
      // When the background is not yet a ripple, for example before f() has run, only l is stored
      // and f() picks it up when it builds.
      if (t && (a.getBackground() instanceof RippleDrawable)) {
        ((RippleDrawable) a.getBackground()).setColor(RippleUtils.sanitizeRippleDrawableColor(rippleColor));
      } else if (!t && (a.getBackground() instanceof RippleDrawableCompat)) {
        ((RippleDrawableCompat) a.getBackground()).setTintList(RippleUtils.sanitizeRippleDrawableColor(rippleColor));
      }
    }
  }

  /** Sets the shape appearance and applies it to the background and foreground shapes. */
  public final void d(ShapeAppearanceModel shapeAppearance) {
    this.b = shapeAppearance;
    // When o_2 is set, the background is never rebuilt here; only the existing layers are
    // reshaped.
    if (u && !o_2) {
      // If the button doesn't skip the background update, update the background shape and re-set
      // the padding.
      final int start = z.e_2.f(a);
      final int top = a.getPaddingTop();
      final int end = z.e_2.e(a);
      final int bottom = a.getPaddingBottom();
      // f() builds every layer again from the new b; the four values read before it are passed
      // back unchanged afterwards.
      f();
      z.e_2.k(a, start, top, end, bottom);
    } else {
      // Otherwise, only update the background and foreground shapes.
      if (b(false) != null) {
        // Before f() has run, all three lookups return null and only b is kept for the next build.
        b(false).setShapeAppearanceModel(shapeAppearance);
      }
      if (b(true) != null) {
        b(true).setShapeAppearanceModel(shapeAppearance);
      }
      // a() returns m, so the ripple layer takes the new shape along with the two background
      // shapes.
      if (a() != null) {
        a().setShapeAppearanceModel(shapeAppearance);
      }
    }
  }

  /** Sets the top and bottom insets and keeps the content padding in place. */
  public final void e(int newInsetTop, int newInsetBottom) {
    /*
     * Update the padding so that when we redraw the background (which will be occurring after this)
     * the drawable positions don't shift.
     */
    final int start = z.e_2.f(a);
    final int top = a.getPaddingTop();
    final int end = z.e_2.e(a);
    final int bottom = a.getPaddingBottom();
    // Store our old values so we can adjust for the padding.
    int oldTop = this.e;
    int oldBottom = this.f;
    // Both insets must be stored before f(), because f() hands c, e, d and f to the InsetDrawable
    // it builds.
    this.f = newInsetBottom;
    this.e = newInsetTop;
    // Skip the redraw while background updates are disabled.
    if (!o_2) {
      f();
    }
    // Example: padding top 10, old inset 4, new inset 6 gives 12, so the content keeps its
    // position.
    z.e_2.k(
        a, start, top + this.e - oldTop, end, bottom + this.f - oldBottom);
  }

  /**
   * Updates the background of the button (i.e. the mutated drawable and the material shape
   * background drawable).
   */
  public final void f() {
    // Initialize shape background drawable.
    MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(b);
    // The elevation overlay reads the theme from the button's context; the elevation itself comes
    // from s at the end of f().
    materialShapeDrawable.initializeElevationOverlay(a.getContext());
    DrawableCompat.setTintList(materialShapeDrawable, j);
    if (i != null) {
      DrawableCompat.setTintMode(materialShapeDrawable, i);
    }
    // g() later changes this same width and color in place, without a rebuild.
    materialShapeDrawable.setStroke(h, k);
    // This second shape is drawn under the filled one with a clear fill, so only its stroke can
    // show.
    MaterialShapeDrawable transparentShapeDrawable = new MaterialShapeDrawable(b);
    transparentShapeDrawable.setTint(Color.TRANSPARENT);
    // The surface color is used only when n is set; otherwise 0 is used.
    int surfaceColor = n ? MaterialColors.getColor(a, R.attr.colorSurface) : 0;
    transparentShapeDrawable.setStroke(h, surfaceColor);
    final Drawable compatRippleDrawable;
    if (t) {
      // With t, m is the ripple's mask, shaped by b like the background, so the ripple stays
      // within the button's shape.
      this.m = new MaterialShapeDrawable(b);
      DrawableCompat.setTint(this.m, -1);
      final ColorStateList sanitizedRippleColor = RippleUtils.sanitizeRippleDrawableColor(this.l);
      // The two shapes wrapped in the insets are the ripple's content and m is its mask, so r's
      // layer 0 is the InsetDrawable and layer 1 is m, the indexes a() and b() rely on.
      RippleDrawable rippleDrawable =
          new RippleDrawable(
              sanitizedRippleColor,
              new InsetDrawable(
                  new LayerDrawable(
                      new Drawable[] {
                        transparentShapeDrawable,
                        materialShapeDrawable
                      }),
                  c,
                  e,
                  d,
                  f),
              this.m);
      compatRippleDrawable = rippleDrawable;
      r = rippleDrawable;
    } else {
      // Without t, m is a RippleDrawableCompat that draws the ripple itself as the top layer, so
      // it takes the sanitized ripple color as its tint.
      this.m = new RippleDrawableCompat(b);
      DrawableCompat.setTintList(this.m, RippleUtils.sanitizeRippleDrawableColor(this.l));
      r =
          new LayerDrawable(
              new Drawable[] {transparentShapeDrawable, materialShapeDrawable, this.m});
      // Here the insets wrap the whole stack, ripple included, not just the two shapes.
      compatRippleDrawable = new InsetDrawable(r, c, e, d, f);
    }

    // r already points at the new drawable at this point, which b(false) below depends on.
    a.setInternalBackground(compatRippleDrawable);
    MaterialShapeDrawable newMaterialShapeDrawable = b(false);
    if (newMaterialShapeDrawable != null) {
      // s is reapplied to each newly built shape drawable.
      newMaterialShapeDrawable.setElevation(s);
    }
  }

  /** Sets the stroke on the shape background drawable. */
  public final void g() {
    MaterialShapeDrawable materialShapeDrawable = b(false);
    MaterialShapeDrawable transparentShapeDrawable = b(true);
    // The stroke is updated only once a background has been built.
    if (materialShapeDrawable != null) {
      materialShapeDrawable.setStroke(h, k);
      // The transparent layer's stroke follows n, the same choice f() makes.
      if (transparentShapeDrawable != null) {
        int surfaceColor = n ? MaterialColors.getColor(a, R.attr.colorSurface) : 0;
        ((MaterialShapeDrawable) transparentShapeDrawable).setStroke(h, surfaceColor);
      }
    }
  }

  /** Returns the foreground shape layer, if there is one. */
  public final Shapeable a() {
    // With t, r holds the inset content and the mask, so the mask is at index 1. Without t, it is
    // the third layer.
    if (r == null || r.getNumberOfLayers() <= 1) {
      // r is null until f() has run.
      return null;
    }
    if (r.getNumberOfLayers() > 2) {
      return (Shapeable) r.getDrawable(2);
    }
    return (Shapeable) r.getDrawable(1);
  }

  /** Returns the background shape layer, or the transparent one if {@code transparentBackground}. */
  public final MaterialShapeDrawable b(boolean transparentBackground) {
    // Null before f() runs; otherwise b(true) gives index 0, the transparent stroke shape, and
    // b(false) gives index 1, the filled shape.
    if (r == null || r.getNumberOfLayers() <= 0) {
      return null;
    }
    // With t, layer 0 is the InsetDrawable wrapping the two-layer LayerDrawable.
    return (MaterialShapeDrawable)
        ((LayerDrawable) (t ? ((InsetDrawable) r.getDrawable(0)).getDrawable() : r))
            .getDrawable(transparentBackground ? 0 : 1);
  }

}
