/*
 * Declares a GenericResponse whose data is an AddressesListWrapper, read and written by the
 * adapter that typeAdapter creates.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AddressesResponse extends GenericResponse {

  public static TypeAdapter<AddressesResponse> typeAdapter(Gson gson) {
    return new AutoValue_AddressesResponse.GsonTypeAdapter(gson);
  }

  public abstract AddressesListWrapper getData();
}
