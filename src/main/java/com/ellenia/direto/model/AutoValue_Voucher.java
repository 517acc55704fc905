package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Built only by GsonTypeAdapter.read below. The argument order must match the superclass
 * constructor and the order of the locals in read.
 */
final class AutoValue_Voucher extends $AutoValue_Voucher {
    AutoValue_Voucher(final String code, final Long expiresAt, final String title, final Double discount, final String discountType, final Boolean active, final Boolean singleUse, final Boolean isPercent) {
        super(code, expiresAt, title, discount, discountType, active, singleUse, isPercent);
    }
    
    /**
     * JSON keys do not follow the field names. expiresAt is "id", title is "description", discount
     * is "value", discountType is "value_text", active is "is_fixed", singleUse is "is_percent"
     * and isPercent is "is_custom". write and read must keep the same keys, or a round trip drops
     * values.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Voucher> {
        private final TypeAdapter<String> codeAdapter;
        private final TypeAdapter<Long> expiresAtAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<Double> discountAdapter;
        private final TypeAdapter<String> discountTypeAdapter;
        private final TypeAdapter<Boolean> activeAdapter;
        private final TypeAdapter<Boolean> singleUseAdapter;
        private final TypeAdapter<Boolean> isPercentAdapter;
        public GsonTypeAdapter(final Gson gson) {
            // Each field's adapter is fetched once here and reused by every read and write.
            this.codeAdapter = gson.getAdapter(String.class);
            this.expiresAtAdapter = gson.getAdapter(Long.class);
            this.titleAdapter = gson.getAdapter(String.class);
            this.discountAdapter = gson.getAdapter(Double.class);
            this.discountTypeAdapter = gson.getAdapter(String.class);
            this.activeAdapter = gson.getAdapter(Boolean.class);
            this.singleUseAdapter = gson.getAdapter(Boolean.class);
            this.isPercentAdapter = gson.getAdapter(Boolean.class);
        }
        
        @Override
        public final void write(final JsonWriter jsonWriter, final Voucher voucher) throws IOException {
            jsonWriter.beginObject();
            // code is always written, even when null. Every other key is left out when its value
            // is null.
            jsonWriter.name("code");
            this.codeAdapter.write(jsonWriter, voucher.getCode());
            if (voucher.getId() != null) {
                jsonWriter.name("id");
                this.expiresAtAdapter.write(jsonWriter, voucher.getId());
            }
            if (voucher.getDescription() != null) {
                jsonWriter.name("description");
                this.titleAdapter.write(jsonWriter, voucher.getDescription());
            }
            if (voucher.getDiscount() != null) {
                jsonWriter.name("value");
                this.discountAdapter.write(jsonWriter, voucher.getDiscount());
            }
            if (voucher.getValueText() != null) {
                jsonWriter.name("value_text");
                this.discountTypeAdapter.write(jsonWriter, voucher.getValueText());
            }
            if (voucher.isFixed() != null) {
                jsonWriter.name("is_fixed");
                this.activeAdapter.write(jsonWriter, voucher.isFixed());
            }
            if (voucher.isPercent() != null) {
                jsonWriter.name("is_percent");
                this.singleUseAdapter.write(jsonWriter, voucher.isPercent());
            }
            if (voucher.isCustom() != null) {
                jsonWriter.name("is_custom");
                this.isPercentAdapter.write(jsonWriter, voucher.isCustom());
            }
            jsonWriter.endObject();
        }
        
        @Override
        public final Voucher read(final JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String code = null;
            Long expiresAt = null;
            String title = null;
            Double discount = null;
            String discountType = null;
            Boolean active = null;
            Boolean singleUse = null;
            Boolean isPercent = null;
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                // A JSON null is skipped whatever the key, so that field keeps its null default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                }
                else {
                    // Unlisted keys fall to default and are skipped. A repeated key overwrites the
                    // earlier value, and a missing key leaves the field null, code included.
                    switch (name) {
                        case "code": {
                            code = this.codeAdapter.read(jsonReader);
                            continue;
                        }
                        case "id": {
                            expiresAt = this.expiresAtAdapter.read(jsonReader);
                            continue;
                        }
                        case "description": {
                            title = this.titleAdapter.read(jsonReader);
                            continue;
                        }
                        case "value": {
                            discount = this.discountAdapter.read(jsonReader);
                            continue;
                        }
                        case "value_text": {
                            discountType = this.discountTypeAdapter.read(jsonReader);
                            continue;
                        }
                        case "is_fixed": {
                            active = this.activeAdapter.read(jsonReader);
                            continue;
                        }
                        case "is_percent": {
                            singleUse = this.singleUseAdapter.read(jsonReader);
                            continue;
                        }
                        case "is_custom": {
                            isPercent = this.isPercentAdapter.read(jsonReader);
                            continue;
                        }
                        default: {
                            jsonReader.skipValue();
                            continue;
                        }
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Voucher(code, expiresAt, title, discount, discountType, active, singleUse, isPercent);
        }
    }
}
