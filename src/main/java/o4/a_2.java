package o4;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.button.MaterialButton;
import com.sollerex.bluetoothscanner.bluetoothautoaconnect.R;

import h5.f_2;
import h5.i_2;
import h5.l_2;

import n0.z;

import o1.o;

/**
 * Background state for a MaterialButton. c, e, d and f are the start, top, end and bottom insets,
 * in the order InsetDrawable takes them.
 */
public final class a_2 {
  public final MaterialButton a;
  public i_2 b;

  public int c;
  public int e;
  public int d;
  public int f;
  public int g;
  public int h;

  public PorterDuff.Mode i;
  public ColorStateList j;
  public ColorStateList k;
  public ColorStateList l;
  public Drawable m;
  public LayerDrawable r;

  public static final boolean t;
  public static final boolean u;

  public boolean n = false;

  public boolean o_2 = false;

  static {
    // t selects the RippleDrawable path; without it, an f5.a_2 layer stands in for the ripple.
    t = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    // u is true only on API 21 and 22. There, d() rebuilds the whole background instead of
    // reshaping the layers.
    u =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;
  }

  public boolean q;

  public boolean p = false;
  public int s;

  public a_2(MaterialButton button, i_2 shapeAppearance) {
    this.a = button;
    this.b = shapeAppearance;
  }

  /** Sets the ripple color on the current ripple background. */
  public final void c(ColorStateList rippleColor) {
    // Setting the same instance again is a no-op.
    if (this.l != rippleColor) {
      this.l = rippleColor;
      if (t && (a.getBackground() instanceof RippleDrawable)) {
        ((RippleDrawable) a.getBackground()).setColor(f5.b_2.a(rippleColor));
      } else if (!t && (a.getBackground() instanceof f5.a_2)) {
        ((f5.a_2) a.getBackground()).setTintList(f5.b_2.a(rippleColor));
      }
    }
  }

  /** Sets the shape appearance and applies it to the background and foreground shapes. */
  public final void d(i_2 shapeAppearance) {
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
      f();
      z.e_2.k(a, start, top, end, bottom);
    } else {
      // Otherwise, only update the background and foreground shapes.
      if (b(false) != null) {
        b(false).setShapeAppearanceModel(shapeAppearance);
      }
      if (b(true) != null) {
        b(true).setShapeAppearanceModel(shapeAppearance);
      }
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
    f_2 materialShapeDrawable = new f_2(b);
    materialShapeDrawable.n(a.getContext());
    DrawableCompat.setTintList(materialShapeDrawable, j);
    if (i != null) {
      DrawableCompat.setTintMode(materialShapeDrawable, i);
    }
    materialShapeDrawable.s(h, k);
    f_2 transparentShapeDrawable = new f_2(b);
    transparentShapeDrawable.setTint(Color.TRANSPARENT);
    // The surface color is used only when n is set; otherwise 0 is used.
    int surfaceColor = n ? o.c(a, R.attr.colorSurface) : 0;
    transparentShapeDrawable.r(h, surfaceColor);
    final Drawable compatRippleDrawable;
    if (t) {
      this.m = new f_2(b);
      DrawableCompat.setTint(this.m, -1);
      final ColorStateList sanitizedRippleColor = f5.b_2.a(this.l);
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
      this.m = new f5.a_2(b);
      DrawableCompat.setTintList(this.m, f5.b_2.a(this.l));
      r =
          new LayerDrawable(
              new Drawable[] {transparentShapeDrawable, materialShapeDrawable, this.m});
      compatRippleDrawable = new InsetDrawable(r, c, e, d, f);
    }

    a.setInternalBackground(compatRippleDrawable);
    f_2 newMaterialShapeDrawable = b(false);
    if (newMaterialShapeDrawable != null) {
      // s is reapplied to each newly built shape drawable.
      newMaterialShapeDrawable.o(s);
    }
  }

  /** Sets the stroke on the shape background drawable. */
  public final void g() {
    f_2 materialShapeDrawable = b(false);
    f_2 transparentShapeDrawable = b(true);
    // The stroke is updated only once a background has been built.
    if (materialShapeDrawable != null) {
      materialShapeDrawable.s(h, k);
      if (transparentShapeDrawable != null) {
        int surfaceColor = n ? o.c(a, R.attr.colorSurface) : 0;
        ((f_2) transparentShapeDrawable).r(h, surfaceColor);
      }
    }
  }

  /** Returns the foreground shape layer, if there is one. */
  public final l_2 a() {
    // With t, r holds the inset content and the mask, so the mask is at index 1. Without t, it is
    // the third layer.
    if (r == null || r.getNumberOfLayers() <= 1) {
      return null;
    }
    if (r.getNumberOfLayers() > 2) {
      return (l_2) r.getDrawable(2);
    }
    return (l_2) r.getDrawable(1);
  }

  /** Returns the background shape layer, or the transparent one if {@code transparentBackground}. */
  public final f_2 b(boolean transparentBackground) {
    if (r == null || r.getNumberOfLayers() <= 0) {
      return null;
    }
    // With t, layer 0 is the InsetDrawable wrapping the two-layer LayerDrawable.
    return (f_2)
        ((LayerDrawable) (t ? ((InsetDrawable) r.getDrawable(0)).getDrawable() : r))
            .getDrawable(transparentBackground ? 0 : 1);
  }

}
