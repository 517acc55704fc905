package com.ellenia.direto.base;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * Glide model of the backend's images. Absolute URLs are loaded as they are; paths are taken
 * relative to DeliveryApplication's base URL.
 */
public class DeliveryImageUrl extends GlideUrl {

    public DeliveryImageUrl(String url) {
        super(url.startsWith("http://") || url.startsWith("https://") ? url
                : DeliveryApplication.getInstance().getBaseUrl() + (url.startsWith("/") ? url.substring(1) : url));
    }
}
