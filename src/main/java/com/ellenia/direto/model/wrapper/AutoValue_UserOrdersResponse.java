/*
 * Converts order-history responses between JSON and immutable values, with "status" and "message"
 * strings and the order data under "data". The UserOrdersResponseData adapter handles the "data"
 * object and reads an "orders" array, so the list arrives nested as {"data":{"orders":[...]}}.
 * write names status unconditionally and the other keys only when non-null, and read accepts keys
 * in any order.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserOrdersResponse extends $AutoValue_UserOrdersResponse {

    AutoValue_UserOrdersResponse(
        final String status,
        final String message,
        final UserOrdersResponseData userOrdersResponseData
    ) {
        super(status, message, userOrdersResponseData);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<UserOrdersResponse> {
        private final TypeAdapter<String> statusAdapter;
        private final TypeAdapter<String> messageAdapter;
        private final TypeAdapter<UserOrdersResponseData> userOrdersResponseDataAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.statusAdapter = gson.getAdapter(String.class);
            this.messageAdapter = gson.getAdapter(String.class);
            // Resolved once at construction and reused for every read and write.
            this.userOrdersResponseDataAdapter = gson.getAdapter(UserOrdersResponseData.class);
        }

        @Override
        public void write(final JsonWriter out, final UserOrdersResponse value) throws IOException {
            out.beginObject();
            out.name("status");
            this.statusAdapter.write(out, value.getStatus());
            if (value.getMessage() != null) {
                out.name("message");
                this.messageAdapter.write(out, value.getMessage());
            }
            if (value.getUserOrdersResponseData() != null) {
                out.name("data");
                this.userOrdersResponseDataAdapter.write(out, value.getUserOrdersResponseData());
            }
            out.endObject();
        }

        @Override
        public UserOrdersResponse read(final JsonReader in) throws IOException {
            String status = null;
            String message = null;
            UserOrdersResponseData userOrdersResponseData = null;
            in.beginObject();
            while (in.hasNext()) {
                final String _name = in.nextName();
                // A JSON null is consumed and ignored, leaving the field null as if the key were
                // absent.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (_name) {
                    case "status": {
                        status = this.statusAdapter.read(in);
                        break;
                    }
                    case "message": {
                        message = this.messageAdapter.read(in);
                        break;
                    }
                    case "data": {
                        // An error inside the nested orders list propagates out of read, so no
                        // response with partial orders is returned.
                        userOrdersResponseData = this.userOrdersResponseDataAdapter.read(in);
                        break;
                    }
                    default: {
                        // Keys other than status, message and data are skipped whole.
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new AutoValue_UserOrdersResponse(status, message, userOrdersResponseData);
        }
    }
}
