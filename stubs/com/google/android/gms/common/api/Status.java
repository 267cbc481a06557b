// Stands for Play services' status: a code and its connection result.
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

public final class Status {
    public final int g;
    public final ConnectionResult j;

    public Status(int code, ConnectionResult result) {
        g = code;
        j = result;
    }
}
