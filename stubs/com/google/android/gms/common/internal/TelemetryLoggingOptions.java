// Stands for Play services' telemetry options.
package com.google.android.gms.common.internal;

public final class TelemetryLoggingOptions {
    public static final TelemetryLoggingOptions c = new TelemetryLoggingOptions();
    public String b;
}
