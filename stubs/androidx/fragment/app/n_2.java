// Stand-in for androidx's Fragment: a part of a screen that a q hosts.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class n_2 {
    public q host;
    public LayoutInflater O;
    public boolean H;

    public View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void J(View view) {
    }

    public void B() {
        H = true;
    }

    public final q S() {
        return host;
    }

    public final Context T() {
        return host;
    }

    public final Context j() {
        return host;
    }

    public LayoutInflater N(Bundle savedInstanceState) {
        O = host.getLayoutInflater();
        return O;
    }
}
