/*
 * Converts store responses between JSON and immutable values, with "status" and "message" strings
 * and the store itself under "data". The Store adapter is taken from Gson once in the constructor
 * and does the nested conversion in both directions. On read, absent keys and JSON nulls both
 * leave a field null, and unknown keys are skipped.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Store;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_StoreResponse extends $AutoValue_StoreResponse {

    AutoValue_StoreResponse(
        final String status,
        final String message,
        final Store store
    ) {
        super(status, message, store);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<StoreResponse> {
        private final TypeAdapter<String> statusAdapter;
        private final TypeAdapter<String> messageAdapter;
        private final TypeAdapter<Store> storeAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.statusAdapter = gson.getAdapter(String.class);
            this.messageAdapter = gson.getAdapter(String.class);
            this.storeAdapter = gson.getAdapter(Store.class);
        }

        @Override
        public void write(final JsonWriter out, final StoreResponse value) throws IOException {
            out.beginObject();
            out.name("status");
            this.statusAdapter.write(out, value.getStatus());
            if (value.getMessage() != null) {
                out.name("message");
                this.messageAdapter.write(out, value.getMessage());
            }
            if (value.getStore() != null) {
                out.name("data");
                this.storeAdapter.write(out, value.getStore());
            }
            out.endObject();
        }

        @Override
        public StoreResponse read(final JsonReader in) throws IOException {
            String status = null;
            String message = null;
            Store store = null;
            in.beginObject();
            while (in.hasNext()) {
                final String _name = in.nextName();
                // The null check runs before the switch, so no nested adapter is ever handed a
                // JSON null.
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
                        // Any exception from the Store adapter propagates out of read, so no
                        // partial StoreResponse is returned.
                        store = this.storeAdapter.read(in);
                        break;
                    }
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // Keys may arrive in any order, since construction waits until the object has closed.
            return new AutoValue_StoreResponse(status, message, store);
        }
    }
}
