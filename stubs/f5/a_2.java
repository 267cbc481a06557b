// Stands for material's RippleDrawableCompat: the shape in its tint, drawn only while pressed.
package f5;

import android.graphics.Canvas;

import h5.f_2;
import h5.i_2;

public final class a_2 extends f_2 {
    public a_2(i_2 shape) {
        super(shape);
    }

    @Override
    public void draw(Canvas canvas) {
        for (int s : getState()) {
            if (s == android.R.attr.state_pressed) {
                super.draw(canvas);
            }
        }
    }

    @Override
    public boolean isStateful() {
        return true;
    }
}
