/*
 * Declares a value type wrapping one Address and gives Gson a new adapter for it on every
 * typeAdapter call.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Address;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AddressWrapper {

  public static TypeAdapter<AddressWrapper> typeAdapter(Gson gson) {
    return new AutoValue_AddressWrapper.GsonTypeAdapter(gson);
  }

  public abstract Address getAddress();
}
