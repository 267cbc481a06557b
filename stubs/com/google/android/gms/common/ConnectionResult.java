// Stands for Play services' connection result.
package com.google.android.gms.common;

public final class ConnectionResult {
    public final int g;

    public ConnectionResult(int code) {
        g = code;
    }

    public boolean c() {
        return g == 0;
    }
}
