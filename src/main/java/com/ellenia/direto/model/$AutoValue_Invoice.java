/*
 * Maps invoice values to and from JSON objects for Gson: a numeric is_registered_invoice flag, a
 * registered_document string and a store_id. GsonTypeAdapter writes each of the three only when
 * non-null. read gathers them by key in any order before building an AutoValue_Invoice. The
 * abstract class only forwards its three arguments to its parent.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Invoice extends $$AutoValue_Invoice {
    $AutoValue_Invoice(final Integer isRegisteredInvoice, final String registeredDocument, final Long storeId) {
        super(isRegisteredInvoice, registeredDocument, storeId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Invoice> {
        private final TypeAdapter<Integer> isRegisteredInvoiceAdapter;
        private final TypeAdapter<String> registeredDocumentAdapter;
        private final TypeAdapter<Long> storeIdAdapter;

        /**
         * Adapters are resolved once here; read and write keep no other state between calls.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.isRegisteredInvoiceAdapter = gson.getAdapter(Integer.class);
            this.registeredDocumentAdapter = gson.getAdapter(String.class);
            this.storeIdAdapter = gson.getAdapter(Long.class);
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Invoice object) throws IOException {
            // All three members are guarded, so an Invoice with every field null writes just {}.
            jsonWriter.beginObject();
            if (object.getIsRegisteredInvoice() != null){
                jsonWriter.name("is_registered_invoice");
                this.isRegisteredInvoiceAdapter.write(jsonWriter, object.getIsRegisteredInvoice());
            }
            if (object.getRegisteredDocument() != null){
                jsonWriter.name("registered_document");
                this.registeredDocumentAdapter.write(jsonWriter, object.getRegisteredDocument());
            }
            if (object.getStoreId() != null){
                jsonWriter.name("store_id");
                this.storeIdAdapter.write(jsonWriter, object.getStoreId());
            }
            jsonWriter.endObject();
        }

        @Override
        public Invoice read(final JsonReader jsonReader) throws IOException {
            // The locals are declared in a different order from the constructor, which has no
            // effect on parsing. beginObject throws IllegalStateException unless the reader is at
            // an object start.
            jsonReader.beginObject();
            Long storeId = null;
            String registeredDocument = null;
            Integer isRegisteredInvoice = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A null value is skipped and its local stays null, so {"store_id":null} and {}
                // both read as an Invoice with no store id.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "is_registered_invoice": {
                        isRegisteredInvoice = this.isRegisteredInvoiceAdapter.read(jsonReader);
                        continue;
                    }
                    case "registered_document": {
                        registeredDocument = this.registeredDocumentAdapter.read(jsonReader);
                        continue;
                    }
                    case "store_id": {
                        storeId = this.storeIdAdapter.read(jsonReader);
                        continue;
                    }
                    // Unrecognised keys are skipped with their values; a repeated key keeps its
                    // last value.
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            jsonReader.endObject();
            // The arguments must follow the constructor order isRegisteredInvoice,
            // registeredDocument, storeId.
            return new AutoValue_Invoice(isRegisteredInvoice, registeredDocument, storeId);
        }
    }
}
