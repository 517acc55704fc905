// Stand-in for Google Play services' Task: a completed operation whose completion listeners run on
// the main thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Task<T> {
    // addOnCompleteListener(listener)
    public Task<T> a(Runnable listener) {
        new Handler(Looper.getMainLooper()).post(listener);
        return this;
    }
}
