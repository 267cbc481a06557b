// Stands for material's R.styleable: the MaterialCheckBox attributes declared in the app's res.
package j4;

import com.sollerex.bluetoothscanner.bluetoothautoaconnect.R;

public final class a_2 {
    public static final int[] v = R.styleable.MaterialCheckBox;
}
