// Stand-in for the Facebook SDK's FacebookCallback: success or cancel of a sign-in.
package com.facebook;

public interface FacebookCallback<T> {
    // onSuccess(result)
    void a(T result);

    // onCancel()
    void a();
}
