// Stands for Play services' telemetry data: a config version and method invocations.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class TelemetryData implements Parcelable {
    private final int a;
    private final List<p3.k_2> b;

    public TelemetryData(int version, List<p3.k_2> invocations) {
        a = version;
        b = invocations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes raw fields in order, without the field headers Play services' SafeParcelWriter adds.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(a);
        out.writeInt(b.size());
        for (p3.k_2 m : b) {
            out.writeInt(m.a);
            out.writeInt(m.b);
            out.writeInt(m.c);
            out.writeLong(m.d);
            out.writeLong(m.e);
            out.writeString(m.f);
            out.writeString(m.g);
            out.writeInt(m.h);
        }
    }
}
