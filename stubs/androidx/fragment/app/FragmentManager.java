// Stand-in for androidx's FragmentManager: the fragments an activity holds.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class FragmentManager {
    public final FragmentActivity host;
    public final List<Fragment> added = new ArrayList<>();

    public FragmentManager(FragmentActivity activity) {
        this.host = activity;
    }
}
