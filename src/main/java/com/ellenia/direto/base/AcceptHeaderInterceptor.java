/*
 * Singleton OkHttp interceptor that rebuilds each request with an Accept header preferring WebP,
 * then any image type, on JELLY_BEAN_MR1 and newer. On older releases the request passes through
 * unchanged.
 */
package com.ellenia.direto.base;

import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class AcceptHeaderInterceptor implements Interceptor {

    private static final AcceptHeaderInterceptor instance = new AcceptHeaderInterceptor();

    private AcceptHeaderInterceptor() {
    }

    public static Interceptor getInstance() {
        return instance;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        Request.Builder requestBuilder = request.newBuilder();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // header() replaces any existing Accept value instead of adding a second one.
            requestBuilder.header("Accept", "image/webp,image/*");
        }

        request = requestBuilder.build();

        return chain.proceed(request);

    }

}
