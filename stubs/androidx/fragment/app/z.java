// Stand-in for androidx's FragmentManager: the fragments an activity holds.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class z {
    public final q a;
    public final List<n_2> b = new ArrayList<>();

    public z(q activity) {
        this.a = activity;
    }
}
