/*
 * Declares a GenericResponse carrying one AutoCompleteDetailWrapper as its result, with a factory
 * for its Gson adapter.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AutoCompleteDetailResponse extends GenericResponse {

  public static TypeAdapter<AutoCompleteDetailResponse> typeAdapter(Gson gson) {
    return new AutoValue_AutoCompleteDetailResponse.GsonTypeAdapter(gson);
  }

  public abstract AutoCompleteDetailWrapper getResult();
}
