// Stands for Play services' telemetry features.
package a4;

import com.google.android.gms.common.Feature;

public final class d_2 {
    public static final Feature a = new Feature();
    public static final Feature[] b = {a};
}
