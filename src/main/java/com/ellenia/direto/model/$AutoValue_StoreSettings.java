/*
 * Converts StoreSettings to and from a JSON object with seven snake_case keys through a Gson
 * TypeAdapter, and passes constructor arguments unchanged to $$AutoValue_StoreSettings. The
 * adapter fetches its delegates from Gson once and reuses them. write emits the keys in a fixed
 * order and drops only "show_user_document_invoice" when it is null. read tolerates any key order,
 * JSON nulls and unknown keys before building AutoValue_StoreSettings.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_StoreSettings extends $$AutoValue_StoreSettings {
    $AutoValue_StoreSettings(String currency, String primary_color, String secondary_color, String font_color, String background_color, Integer accept_scheduled_orders, Boolean show_user_document_invoice) {
        super(currency, primary_color, secondary_color, font_color, background_color, accept_scheduled_orders, show_user_document_invoice);
    }

    /**
     * Uses a raw TypeAdapter, so write casts its Object argument to StoreSettings, and read's
     * Object result is an AutoValue_StoreSettings.
     */
    public static final class GsonTypeAdapter extends TypeAdapter {

        private final TypeAdapter<String> currencyAdapter;
        private final TypeAdapter<String> primaryColorAdapter;
        private final TypeAdapter<String> secondaryColorAdapter;
        private final TypeAdapter<String> fontColorAdapter;
        private final TypeAdapter<String> backgroundColorAdapter;
        /**
         * The int and bool adapters each serve one key only: accept_scheduled_orders and
         * show_user_document_invoice.
         */
        private final TypeAdapter<Integer> intAdapter;
        private final TypeAdapter<Boolean> boolAdapter;

        /**
         * Delegates come from the supplied Gson, so any adapters it registered for String, Integer
         * or Boolean take effect here.
         */
        public GsonTypeAdapter(Gson gson) {
            this.currencyAdapter = gson.getAdapter(String.class);
            this.primaryColorAdapter = gson.getAdapter(String.class);
            this.secondaryColorAdapter = gson.getAdapter(String.class);
            this.fontColorAdapter = gson.getAdapter(String.class);
            this.backgroundColorAdapter = gson.getAdapter(String.class);
            this.intAdapter = gson.getAdapter(Integer.class);
            this.boolAdapter = gson.getAdapter(Boolean.class);
        }

        @Override
        public final void write(JsonWriter writer, Object o) throws IOException {
            StoreSettings object = (StoreSettings) o;
            writer.beginObject();
            writer.name("currency");
            this.currencyAdapter.write(writer, object.getCurrency());
            writer.name("primary_color");
            this.primaryColorAdapter.write(writer, object.getPrimaryColor());
            writer.name("secondary_color");
            this.secondaryColorAdapter.write(writer, object.getSecondaryColor());
            writer.name("font_color");
            this.fontColorAdapter.write(writer, object.getFontColor());
            writer.name("background_color");
            this.backgroundColorAdapter.write(writer, object.getBackgroundColor());
            // accept_scheduled_orders is always written, even when null, while the invoice flag
            // below is omitted entirely when null.
            writer.name("accept_scheduled_orders");
            this.intAdapter.write(writer, object.getAcceptScheduledOrders());
            if (object.getShowUserDocumentInvoice() != null) {
                writer.name("show_user_document_invoice");
                this.boolAdapter.write(writer, object.getShowUserDocumentInvoice());
            }
            writer.endObject();
        }

        @Override
        public final Object read(JsonReader reader) throws IOException {
            // Fails unless the next token starts an object. Locals start null, so absent keys stay
            // null, and a repeated key keeps its last non-null value.
            reader.beginObject();
            String currency = null;
            String primary_color = null;
            String secondary_color = null;
            String font_color = null;
            String background_color = null;
            Integer accept_scheduled_orders = null;
            Boolean show_user_document_invoice = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A JSON null is skipped before the switch, so {"currency":null} leaves currency
                // null without calling the String adapter.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "currency": {
                        currency = this.currencyAdapter.read(reader);
                        continue;
                    }
                    case "primary_color": {
                        primary_color = this.primaryColorAdapter.read(reader);
                        continue;
                    }
                    case "secondary_color": {
                        secondary_color = this.secondaryColorAdapter.read(reader);
                        continue;
                    }
                    case "font_color": {
                        font_color = this.fontColorAdapter.read(reader);
                        continue;
                    }
                    case "background_color": {
                        background_color = this.backgroundColorAdapter.read(reader);
                        continue;
                    }
                    case "accept_scheduled_orders": {
                        accept_scheduled_orders = this.intAdapter.read(reader);
                        continue;
                    }
                    case "show_user_document_invoice": {
                        show_user_document_invoice = this.boolAdapter.read(reader);
                        continue;
                    }
                    // Any other key has its value skipped, so unknown or nested fields are
                    // ignored.
                    default: {
                        reader.skipValue();
                    }
                }
            }
            // The closing brace is consumed before construction, and arguments follow the
            // constructor's declared order.
            reader.endObject();
            return new AutoValue_StoreSettings(currency, primary_color, secondary_color, font_color, background_color, accept_scheduled_orders, show_user_document_invoice);
        }
    }
}
