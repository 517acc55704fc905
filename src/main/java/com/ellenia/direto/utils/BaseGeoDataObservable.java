/*
 * Ties the reactive-location base observable to the Places geo data API, so subclasses receive a
 * client connected with that API.
 */
package com.ellenia.direto.utils;

import android.content.Context;

import com.google.android.gms.location.places.Places;

import pl.charmas.android.reactivelocation.observables.BaseObservable;

public abstract class BaseGeoDataObservable<T> extends BaseObservable<T> {
    protected BaseGeoDataObservable(Context context) {
        super(context, Places.GEO_DATA_API);
    }
}
