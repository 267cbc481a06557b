// Stands for Play services' task: it succeeds (a) or fails (b).
package com.google.android.gms.tasks;

public class Task<T> {
    private boolean s;
    private Exception e;

    public void setResult(T result) {
        s = true;
    }

    public void setException(Exception exception) {
        e = exception;
    }

    public boolean j() {
        return s;
    }

    public boolean i() {
        return false;
    }

    public Exception g() {
        return e;
    }
}
