/*
 * Converts a wrapper holding a list of orders under the key "orders" between JSON and an immutable
 * value. A null list writes {}. Reading {} or {"orders":null} yields a null list, while [] yields
 * an empty list.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Order;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_UserOrdersResponseData extends $AutoValue_UserOrdersResponseData {

    AutoValue_UserOrdersResponseData(
        final List<Order> orders
    ) {
        super(orders);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<UserOrdersResponseData> {
        private final TypeAdapter<List<Order>> ordersAdapter;

        public GsonTypeAdapter(final Gson gson) {
            // The anonymous TypeToken subclass keeps the element type Order at runtime, so Gson
            // supplies a list adapter that passes each element through the Order adapter. Gson's
            // default list adapter reads into an ArrayList.
            this.ordersAdapter = gson.getAdapter(new TypeToken<List<Order>>() {
            });
        }

        @Override
        public void write(final JsonWriter out, final UserOrdersResponseData value) throws IOException {
            out.beginObject();
            if (value.getOrders() != null) {
                out.name("orders");
                this.ordersAdapter.write(out, value.getOrders());
            }
            out.endObject();
        }

        @Override
        public UserOrdersResponseData read(final JsonReader in) throws IOException {
            List<Order> orders = null;
            in.beginObject();
            while (in.hasNext()) {
                final String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (_name) {
                    case "orders": {
                        orders = this.ordersAdapter.read(in);
                        break;
                    }
                    default: {
                        // Keys other than "orders" are skipped whole.
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new AutoValue_UserOrdersResponseData(orders);
        }
    }
}
