// Stand-in for androidx's FragmentActivity: an Activity that hosts fragments.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    public FragmentManager fragments;

    public final FragmentManager getSupportFragmentManager() {
        if (fragments == null) {
            fragments = new FragmentManager(this);
        }
        return fragments;
    }

    @Override
    protected void onDestroy() {
        if (fragments != null) {
            // Calls only onDestroy; androidx also runs onDestroyView and onDetach.
            for (Fragment fragment : fragments.added) {
                fragment.onDestroy();
            }
        }
        super.onDestroy();
    }
}
