// Stands for Play services' status: a code and its connection result.
package com.google.android.gms.common.api;

public final class Status {
    public final int g;
    public final m3.b_2 j;

    public Status(int code, m3.b_2 result) {
        g = code;
        j = result;
    }
}
