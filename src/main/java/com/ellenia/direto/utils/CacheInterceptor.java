package com.ellenia.direto.utils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {
    private final NetworkStatus networkStatus = NetworkStatus.getInstance();

    @Override
    public final Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        final Request.Builder requestBuilder = request.newBuilder();

        // Only the header's presence is checked; its value is ignored.
        if (request.header("fresh") != null) {
            requestBuilder.cacheControl(CacheControl.FORCE_NETWORK);
        }

        final Request cacheRequest = requestBuilder.build();

        return chain.proceed(cacheRequest)
                .newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control",
                        networkStatus.isConnected()
                                ? "public, max-age=" + 20
                                : "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 7).build();
    }
}
