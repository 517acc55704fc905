/*
 * Immutable value holding the list of Order objects that UserOrdersResponse nests, parsed by the
 * adapter that the AutoValue Gson extension generates.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Order;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class UserOrdersResponseData {
    public abstract List<Order> getOrders();

    public static TypeAdapter<UserOrdersResponseData> typeAdapter(Gson gson) {
        return new AutoValue_UserOrdersResponseData.GsonTypeAdapter(gson);
    }
}
