// Stand-in for Google Play services' PendingResult: a result handed to its callback on the main
// thread after the current call, as callers register the callback after the request returns.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public class PendingResult<R> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    // setResultCallback(callback)
    public void a(ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        a(callback);
    }
}
