/*
 * Supplies a Glide request listener that receives load success and failure without consuming
 * either. create returns a new instance on each call, typed for the request's model T.
 */
package com.ellenia.direto.utils;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlideListenerIdlingResource {

    /**
     * The type parameter is inferred at the call site, so one factory serves requests for any
     * model type.
     */
    public static <T> Listener<T> create() {
        return new Listener<>();
    }

    public static class Listener<T> implements RequestListener<T, GlideDrawable> {
        // Both answer false, so Glide goes on to show the image or the error drawable itself.
        @Override
        public boolean onException(Exception e, T model, Target<GlideDrawable> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(GlideDrawable resource, T model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
            return false;
        }
    }
}
