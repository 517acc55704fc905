/*
 * Converts Voucher values to and from JSON objects with Gson, and builds the concrete
 * AutoValue_Voucher that read returns. The nested adapter looks up one Gson adapter per property
 * when it is constructed and reuses them on every call. write emits code first and each other
 * property only when it is non-null. read accepts keys in any order, fills locals that start as
 * null, and passes all eight to the constructor in its parameter order.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no state or behaviour of its own; the constructor forwards all eight values unchanged to
 * the superclass.
 */
final class AutoValue_Voucher extends $AutoValue_Voucher {
    AutoValue_Voucher(final String code, final Long id, final String description, final Double discount, final String valueText, final Boolean isFixed, final Boolean isPercent, final Boolean isCustom) {
        super(code, id, description, discount, valueText, isFixed, isPercent, isCustom);
    }
    
    /**
     * Each key carries the property of the same name, except "value", which carries getDiscount.
     * write and read must keep the same keys, or a round trip drops values.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Voucher> {
        private final TypeAdapter<String> codeAdapter;
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<String> descriptionAdapter;
        private final TypeAdapter<Double> discountAdapter;
        private final TypeAdapter<String> valueTextAdapter;
        private final TypeAdapter<Boolean> isFixedAdapter;
        private final TypeAdapter<Boolean> isPercentAdapter;
        private final TypeAdapter<Boolean> isCustomAdapter;
        /**
         * Adapters are fetched once here, so the Gson instance must already be able to supply
         * every type needed; three properties share the String adapter type and three share
         * Boolean.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.codeAdapter = gson.getAdapter(String.class);
            this.idAdapter = gson.getAdapter(Long.class);
            this.descriptionAdapter = gson.getAdapter(String.class);
            this.discountAdapter = gson.getAdapter(Double.class);
            this.valueTextAdapter = gson.getAdapter(String.class);
            this.isFixedAdapter = gson.getAdapter(Boolean.class);
            this.isPercentAdapter = gson.getAdapter(Boolean.class);
            this.isCustomAdapter = gson.getAdapter(Boolean.class);
        }
        
        @Override
        public final void write(final JsonWriter jsonWriter, final Voucher voucher) throws IOException {
            // voucher must be non-null, because its getters are called without a check. code is
            // always named and handed to its adapter even when it is null, while every later
            // property is left out entirely when null.
            jsonWriter.beginObject();
            jsonWriter.name("code");
            this.codeAdapter.write(jsonWriter, voucher.getCode());
            if (voucher.getId() != null) {
                jsonWriter.name("id");
                this.idAdapter.write(jsonWriter, voucher.getId());
            }
            if (voucher.getDescription() != null) {
                jsonWriter.name("description");
                this.descriptionAdapter.write(jsonWriter, voucher.getDescription());
            }
            if (voucher.getDiscount() != null) {
                // The discount goes out under the key value, matching the value case in read.
                jsonWriter.name("value");
                this.discountAdapter.write(jsonWriter, voucher.getDiscount());
            }
            if (voucher.getValueText() != null) {
                jsonWriter.name("value_text");
                this.valueTextAdapter.write(jsonWriter, voucher.getValueText());
            }
            if (voucher.isFixed() != null) {
                jsonWriter.name("is_fixed");
                this.isFixedAdapter.write(jsonWriter, voucher.isFixed());
            }
            if (voucher.isPercent() != null) {
                jsonWriter.name("is_percent");
                this.isPercentAdapter.write(jsonWriter, voucher.isPercent());
            }
            if (voucher.isCustom() != null) {
                jsonWriter.name("is_custom");
                this.isCustomAdapter.write(jsonWriter, voucher.isCustom());
            }
            jsonWriter.endObject();
        }
        
        @Override
        public final Voucher read(final JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String code = null;
            Long id = null;
            String description = null;
            Double discount = null;
            String valueText = null;
            Boolean isFixed = null;
            Boolean isPercent = null;
            Boolean isCustom = null;
            // Example: {"code":"A","value":5.0,"id":null,"extra":1} gives code "A" and discount
            // 5.0; id stays null because JSON nulls are skipped, and extra is consumed by the
            // default case. A repeated key keeps its last value.
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                // Skipping a null value leaves the local at null, so an explicit null and a
                // missing key give the same result.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                }
                else {
                    switch (name) {
                        case "code": {
                            code = this.codeAdapter.read(jsonReader);
                            // continue here resumes the while loop, not the switch, so the next
                            // name is read.
                            continue;
                        }
                        case "id": {
                            id = this.idAdapter.read(jsonReader);
                            continue;
                        }
                        case "description": {
                            description = this.descriptionAdapter.read(jsonReader);
                            continue;
                        }
                        case "value": {
                            discount = this.discountAdapter.read(jsonReader);
                            continue;
                        }
                        case "value_text": {
                            valueText = this.valueTextAdapter.read(jsonReader);
                            continue;
                        }
                        case "is_fixed": {
                            isFixed = this.isFixedAdapter.read(jsonReader);
                            continue;
                        }
                        case "is_percent": {
                            isPercent = this.isPercentAdapter.read(jsonReader);
                            continue;
                        }
                        case "is_custom": {
                            isCustom = this.isCustomAdapter.read(jsonReader);
                            continue;
                        }
                        // Unknown keys must still be consumed so the reader stays positioned at
                        // the next name.
                        default: {
                            jsonReader.skipValue();
                            continue;
                        }
                    }
                }
            }
            jsonReader.endObject();
            // Any key not present yields null for that property, code included.
            return new AutoValue_Voucher(code, id, description, discount, valueText, isFixed, isPercent, isCustom);
        }
    }
}
