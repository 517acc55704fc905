/*
 * Converts generic responses between JSON and immutable values: strings under "status" and
 * "message", plus a "data" value of no fixed type. The data adapter is Gson's adapter for Object,
 * so the shape of data follows the JSON on read and the runtime class of the value on write.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SimpleResponse extends $AutoValue_SimpleResponse {

    AutoValue_SimpleResponse(
        final String status,
        final String message,
        final Object data
    ) {
        super(status, message, data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SimpleResponse> {
        private final TypeAdapter<String> statusAdapter;
        private final TypeAdapter<String> messageAdapter;
        private final TypeAdapter<Object> dataAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.statusAdapter = gson.getAdapter(String.class);
            this.messageAdapter = gson.getAdapter(String.class);
            // With Gson's default settings, the Object adapter reads objects as maps, arrays as
            // lists and every number as a Double, so {"data":{"id":3}} yields a map whose id is
            // 3.0.
            this.dataAdapter = gson.getAdapter(Object.class);
        }

        @Override
        public void write(final JsonWriter out, final SimpleResponse value) throws IOException {
            out.beginObject();
            out.name("status");
            this.statusAdapter.write(out, value.getStatus());
            if (value.getMessage() != null) {
                out.name("message");
                this.messageAdapter.write(out, value.getMessage());
            }
            if (value.getData() != null) {
                out.name("data");
                this.dataAdapter.write(out, value.getData());
            }
            out.endObject();
        }

        @Override
        public SimpleResponse read(final JsonReader in) throws IOException {
            String status = null;
            String message = null;
            Object data = null;
            in.beginObject();
            while (in.hasNext()) {
                final String _name = in.nextName();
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
                        // data may end up a map, list, string, number or boolean, so users must
                        // check its type before casting.
                        data = this.dataAdapter.read(in);
                        break;
                    }
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new AutoValue_SimpleResponse(status, message, data);
        }
    }
}
