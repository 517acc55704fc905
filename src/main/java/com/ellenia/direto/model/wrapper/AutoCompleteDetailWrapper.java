/*
 * Declares a value type with geometry, a formatted address, a list of address components and a
 * name, plus a factory that returns its Gson adapter bound to the given Gson.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class AutoCompleteDetailWrapper {

  public static TypeAdapter<AutoCompleteDetailWrapper> typeAdapter(Gson gson) {
    return new AutoValue_AutoCompleteDetailWrapper.GsonTypeAdapter(gson);
  }

  public abstract GeocodingGeometryWrapper getGeometry();
  public abstract String getFormattedAddress();
  public abstract List<GeocodingAddressComponent> getAddressComponents();
  public abstract String getName();
}
