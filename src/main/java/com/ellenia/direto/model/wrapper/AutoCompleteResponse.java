/*
 * Declares a GenericResponse holding a list of AutoCompletePrediction objects, with a factory for
 * the Gson adapter that reads and writes it.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class AutoCompleteResponse extends GenericResponse {

  public static TypeAdapter<AutoCompleteResponse> typeAdapter(Gson gson) {
    return new AutoValue_AutoCompleteResponse.GsonTypeAdapter(gson);
  }

  public abstract List<AutoCompletePrediction> getPredictions();
}
