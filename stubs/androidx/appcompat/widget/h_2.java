// Stands for appcompat's AppCompatCheckBox: a check box styled by the framework's check box when the theme gives no style.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class h_2 extends CheckBox {
    public h_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, android.R.style.Widget_Material_CompoundButton_CheckBox);
    }
}
