// Stands for Play services' OAuth scope.
package com.google.android.gms.common.api;

public final class Scope {
}
