// Stand-in for androidx's Fragment: a part of a screen that a FragmentActivity hosts.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public FragmentActivity host;
    public LayoutInflater mLayoutInflater;
    public boolean mCalled;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    public void onDestroy() {
        mCalled = true;
    }

    /**
     * This gives null when unattached, unlike androidx, which throws IllegalStateException.
     */
    public final FragmentActivity requireActivity() {
        return host;
    }

    public final Context requireContext() {
        return host;
    }

    public final Context getContext() {
        return host;
    }

    public LayoutInflater performGetLayoutInflater(Bundle savedInstanceState) {
        mLayoutInflater = host.getLayoutInflater();
        return mLayoutInflater;
    }
}
