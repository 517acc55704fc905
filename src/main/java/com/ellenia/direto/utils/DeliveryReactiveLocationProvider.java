/*
 * Extends the reactive location provider only to keep the context it was built with in a public
 * field.
 */
package com.ellenia.direto.utils;

import android.content.Context;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public class DeliveryReactiveLocationProvider extends ReactiveLocationProvider {
    public final Context context;

    public DeliveryReactiveLocationProvider(Context ctx) {
        super(ctx);

        this.context = ctx;
    }
}
