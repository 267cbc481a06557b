// Stands for material's MaterialShapeDrawable: a rounded shape filled by its tint, with a stroke and an elevation shadow.
package com.google.android.material.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class MaterialShapeDrawable extends Drawable implements Shapeable {
    public ShapeAppearanceModel shape;
    public ColorStateList tint;
    public ColorStateList stroke;
    public float strokeWidth;
    float elevation;
    PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
    float shadowAlpha;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialShapeDrawable(ShapeAppearanceModel shape) {
        this.shape = shape;
    }

    /**
     * Only the theme's shadow alpha is read here; material's sets up an elevation overlay colour
     * from the theme.
     */
    public void initializeElevationOverlay(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.spotShadowAlpha});
        shadowAlpha = a.getFloat(0, 0);
        a.recycle();
    }

    public void setElevation(float elevation) {
        this.elevation = elevation;
        invalidateSelf();
    }

    public void setStroke(float width, int color) {
        setStroke(width, ColorStateList.valueOf(color));
    }

    public void setStroke(float width, ColorStateList color) {
        strokeWidth = width;
        stroke = color;
        invalidateSelf();
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel shape) {
        this.shape = shape;
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.tint = tint;
        invalidateSelf();
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
        this.mode = mode;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        RectF r = new RectF(getBounds());
        r.inset(strokeWidth / 2, strokeWidth / 2);
        float k = shape.cornerRadius;
        int[] state = getState();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFFFFF);
        paint.setColorFilter(tint == null ? null : new PorterDuffColorFilter(tint.getColorForState(state, 0), mode));
        paint.setShadowLayer(elevation, 0, elevation / 2, (int) (shadowAlpha * 255) << 24);
        canvas.drawRoundRect(r, k, k, paint);
        if (stroke != null && strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(stroke.getColorForState(state, 0));
            paint.setColorFilter(null);
            paint.clearShadowLayer();
            canvas.drawRoundRect(r, k, k, paint);
        }
    }

    @Override
    public boolean isStateful() {
        return tint != null && tint.isStateful() || stroke != null && stroke.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        return isStateful();
    }

    /**
     * This is ignored here; material's drawable applies the alpha to its fill and stroke.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    /**
     * This is ignored here; material's drawable uses the filter when drawing.
     */
    @Override
    public void setColorFilter(ColorFilter filter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
