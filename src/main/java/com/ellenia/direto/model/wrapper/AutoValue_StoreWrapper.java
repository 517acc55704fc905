/*
 * Converts a single-field wrapper between JSON and an immutable value, with the store under the
 * key "store" rather than "data". Write and read mirror each other: a null store writes {}, and
 * reading {} or {"store":null} yields a wrapper with a null store.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Store;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_StoreWrapper extends $AutoValue_StoreWrapper {

    AutoValue_StoreWrapper(
        final Store store
    ) {
        super(store);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<StoreWrapper> {
        private final TypeAdapter<Store> storeAdapter;

        public GsonTypeAdapter(final Gson gson) {
            // The Store adapter is resolved once here and reused for every read and write.
            this.storeAdapter = gson.getAdapter(Store.class);
        }

        @Override
        public void write(final JsonWriter out, final StoreWrapper value) throws IOException {
            out.beginObject();
            if (value.getStore() != null) {
                out.name("store");
                this.storeAdapter.write(out, value.getStore());
            }
            out.endObject();
        }

        @Override
        public StoreWrapper read(final JsonReader in) throws IOException {
            Store store = null;
            in.beginObject();
            while (in.hasNext()) {
                final String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (_name) {
                    case "store": {
                        store = this.storeAdapter.read(in);
                        break;
                    }
                    default: {
                        // Keys other than "store" are skipped whole, so extra input fields cause
                        // no error.
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // Construction happens only after endObject, so an object that does not close properly
            // fails before any wrapper is built.
            return new AutoValue_StoreWrapper(store);
        }
    }
}
