// Stands for Play services' API exception.
package n3;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    public final Status f;

    public b_2(Status status) {
        f = status;
    }
}
