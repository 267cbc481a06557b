// Stand-in for androidx's FragmentActivity: an Activity that hosts fragments.
package androidx.fragment.app;

import android.app.Activity;

public class q extends Activity {
    public z fragments;

    public final z o() {
        if (fragments == null) {
            fragments = new z(this);
        }
        return fragments;
    }

    @Override
    protected void onDestroy() {
        if (fragments != null) {
            for (n_2 fragment : fragments.b) {
                fragment.B();
            }
        }
        super.onDestroy();
    }
}
