/*
 * Converts two-field responses, "status" and "message", between JSON and immutable values. write
 * always names status and adds message only when it is non-null. read fills each field from its
 * key and skips JSON nulls and every other key, so a "data" entry in the input is dropped.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SimplestResponse extends $AutoValue_SimplestResponse {

    AutoValue_SimplestResponse(final String status, final String message) {
        super(status, message);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SimplestResponse> {
        private final TypeAdapter<String> statusAdapter;
        private final TypeAdapter<String> messageAdapter;

        public GsonTypeAdapter(final Gson gson) {
            // Gson's String adapter also accepts JSON numbers and booleans on read and returns
            // their text, so {"status":1} yields the string "1".
            this.statusAdapter = gson.getAdapter(String.class);
            this.messageAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(final JsonWriter out, final SimplestResponse value) throws IOException {
            out.beginObject();
            out.name("status");
            this.statusAdapter.write(out, value.getStatus());
            if (value.getMessage() != null) {
                out.name("message");
                this.messageAdapter.write(out, value.getMessage());
            }
            out.endObject();
        }

        @Override
        public SimplestResponse read(final JsonReader in) throws IOException {
            String status = null;
            String message = null;
            in.beginObject();
            while (in.hasNext()) {
                final String _name = in.nextName();
                // A null value is skipped before the switch, so the field keeps its initial null.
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
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // Either argument may be null here when its key was absent.
            return new AutoValue_SimplestResponse(status, message);
        }
    }
}
