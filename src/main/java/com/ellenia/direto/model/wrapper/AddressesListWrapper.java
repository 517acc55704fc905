/*
 * Declares a value type pairing a total count with a list of Address objects, serialized through
 * the adapter that typeAdapter returns.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Address;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class AddressesListWrapper {

  public static TypeAdapter<AddressesListWrapper> typeAdapter(Gson gson) {
    return new AutoValue_AddressesListWrapper.GsonTypeAdapter(gson);
  }

  /**
   * This is an Integer, so a total that is absent from the input stays null.
   */
  public abstract Integer getTotal();
  public abstract List<Address> getAddresses();
}
