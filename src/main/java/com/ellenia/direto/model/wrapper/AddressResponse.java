/*
 * Declares the response shape that holds an AddressWrapper and a code on top of GenericResponse,
 * with a factory for its Gson adapter.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AddressResponse extends GenericResponse {

  public static TypeAdapter<AddressResponse> typeAdapter(Gson gson) {
    return new AutoValue_AddressResponse.GsonTypeAdapter(gson);
  }

  public abstract AddressWrapper getData();
  public abstract String getCode();
}
