// Stand-in for androidx's BackStackRecord (a FragmentTransaction): puts a fragment into a container and commits at once.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public final class BackStackRecord {
    public final FragmentManager manager;
    public int containerId;
    public Fragment fragment;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public final BackStackRecord replace(int containerId, Fragment fragment) {
        this.containerId = containerId;
        this.fragment = fragment;
        return this;
    }

    public final void commit() {
        fragment.host = manager.host;
        manager.added.add(fragment);
        ViewGroup container = manager.host.findViewById(containerId);
        View view = fragment.onCreateView(fragment.performGetLayoutInflater(null), container, null);
        container.removeAllViews();
        if (view != null) {
            container.addView(view);
        }
        // This runs even when the view is null, unlike androidx, which then skips onViewCreated.
        fragment.onViewCreated(view);
    }
}
