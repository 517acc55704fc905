package com.ellenia.direto.utils;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;

public class GlideListenerIdlingResource {

    public static <T> Listener<T> create() {
        return new Listener<>();
    }

    public static class Listener<T> implements RequestListener<T, GlideDrawable> {
    }
}
