// Stand-in for androidx's FragmentTransaction: puts a fragment into a container and commits at once.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public final class b_2 {
    public final z a;
    public int containerId;
    public n_2 fragment;

    public b_2(z manager) {
        this.a = manager;
    }

    public final b_2 e(int containerId, n_2 fragment) {
        this.containerId = containerId;
        this.fragment = fragment;
        return this;
    }

    public final void c() {
        fragment.host = a.a;
        a.b.add(fragment);
        ViewGroup container = a.a.findViewById(containerId);
        View view = fragment.A(fragment.N(null), container, null);
        container.removeAllViews();
        if (view != null) {
            container.addView(view);
        }
        fragment.J(view);
    }
}
