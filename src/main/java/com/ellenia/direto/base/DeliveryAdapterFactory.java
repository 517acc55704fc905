package com.ellenia.direto.base;

import com.google.gson.TypeAdapterFactory;
import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

/**
 * Gson factory for every model and reply class; the generated AutoValueGson_DeliveryAdapterFactory
 * does the work.
 */
@GsonTypeAdapterFactory
public abstract class DeliveryAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new AutoValueGson_DeliveryAdapterFactory();
    }
}
