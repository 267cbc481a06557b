// Stands for appcompat's AppCompatCheckBox: a check box styled by the framework's check box when the theme gives no style.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class AppCompatCheckBox extends CheckBox {
    public AppCompatCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        // A fixed framework style resource is passed here, whereas appcompat passes only
        // defStyleAttr.
        super(context, attrs, defStyleAttr, android.R.style.Widget_Material_CompoundButton_CheckBox);
    }
}
