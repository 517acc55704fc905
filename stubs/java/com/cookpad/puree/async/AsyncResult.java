// Stand-in for puree's AsyncResult: an output reports whether a sent batch went through.
package com.cookpad.puree.async;

public abstract class AsyncResult {
    // success(): the batch is dropped from the buffer.
    public abstract void a();

    // fail(): the batch stays buffered and is sent again at the next flush.
    public abstract void b();
}
