// Stands for Play services' connection callbacks.
package com.google.android.gms.common.api.internal;

public interface ConnectionCallbacks {
}
