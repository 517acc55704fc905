/*
 * Maps payment card values to and from JSON objects for Gson, using snake_case keys such as
 * card_brand and card_last_numbers that differ from the accessor names. GsonTypeAdapter resolves
 * one adapter per field at construction. write emits most fields only when non-null. read fills
 * one local per key, then passes all fifteen to AutoValue_Card in the constructor's order. The
 * abstract class only relays its fifteen arguments to its parent, and a nested billing address
 * goes to whatever adapter Gson supplies for Address.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Card extends $$AutoValue_Card {
    /**
     * Argument order must match the parent. Several neighbours share a type (the Integer trio
     * expiryMonth, expiryYear and isPrimary, and long runs of Strings), so a swap would still
     * compile.
     */
    $AutoValue_Card(final Long id, final String brand, final String lastFour, final Integer expiryMonth, final Integer expiryYear, final Integer isPrimary, final String holderName, final String reference, final String document, final String status, final String brandLogo, final String isSelected, final String number, final String cvv, final Address address) {
        super(id, brand, lastFour, expiryMonth, expiryYear, isPrimary, holderName, reference, document, status, brandLogo, isSelected, number, cvv, address);
    }

    /**
     * Adapter fields are named after the JSON keys rather than the accessors, for example
     * cardLastNumbersAdapter serves getLastFour and card_last_numbers.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Card> {
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<String> cardBrandAdapter;
        private final TypeAdapter<String> cardLastNumbersAdapter;
        private final TypeAdapter<Integer> cardExpiryMonthAdapter;
        private final TypeAdapter<Integer> cardExpiryYearAdapter;
        private final TypeAdapter<Integer> isPrimaryAdapter;
        private final TypeAdapter<String> cardHolderNameAdapter;
        private final TypeAdapter<String> referenceAdapter;
        private final TypeAdapter<String> documentAdapter;
        private final TypeAdapter<String> statusAdapter;
        private final TypeAdapter<String> cardBrandLogoAdapter;
        private final TypeAdapter<String> isSelectedAdapter;
        private final TypeAdapter<String> cvvAdapter;
        private final TypeAdapter<String> numberAdapter;
        /**
         * Resolved through Gson like any other type, so the JSON shape of the billing address
         * depends on how the Gson instance handles Address, not on this class.
         */
        private final TypeAdapter<Address> billingAddressAdapter;

        /**
         * Adapter lookup happens once per GsonTypeAdapter; read and write reuse these fields and
         * keep all other state in locals.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.idAdapter = gson.getAdapter(Long.class);
            this.cardBrandAdapter = gson.getAdapter(String.class);
            this.cardLastNumbersAdapter = gson.getAdapter(String.class);
            this.cardExpiryMonthAdapter = gson.getAdapter(Integer.class);
            this.cardExpiryYearAdapter = gson.getAdapter(Integer.class);
            this.isPrimaryAdapter = gson.getAdapter(Integer.class);
            this.cardHolderNameAdapter = gson.getAdapter(String.class);
            this.referenceAdapter = gson.getAdapter(String.class);
            this.documentAdapter = gson.getAdapter(String.class);
            this.statusAdapter = gson.getAdapter(String.class);
            this.cardBrandLogoAdapter = gson.getAdapter(String.class);
            this.isSelectedAdapter = gson.getAdapter(String.class);
            this.cvvAdapter = gson.getAdapter(String.class);
            this.numberAdapter = gson.getAdapter(String.class);
            this.billingAddressAdapter = gson.getAdapter(Address.class);
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Card object) throws IOException {
            // Nullable members are guarded so their key is omitted rather than written as null. A
            // card with only an id still writes the id plus the always-named members below.
            jsonWriter.beginObject();
            if (object.getId() != null){
                jsonWriter.name("id");
                this.idAdapter.write(jsonWriter, object.getId());
            }
            if (object.getBrand() != null){
                jsonWriter.name("card_brand");
                this.cardBrandAdapter.write(jsonWriter, object.getBrand());
            }
            if (object.getLastFour() != null){
                jsonWriter.name("card_last_numbers");
                this.cardLastNumbersAdapter.write(jsonWriter, object.getLastFour());
            }
            // Expiry month, expiry year and holder name are always named, even when null; the
            // adapter then writes a JSON null unless the writer is set to drop null members.
            jsonWriter.name("card_expiry_month");
            this.cardExpiryMonthAdapter.write(jsonWriter, object.getExpiryMonth());
            jsonWriter.name("card_expiry_year");
            this.cardExpiryYearAdapter.write(jsonWriter, object.getExpiryYear());
            // is_primary is an Integer, not a Boolean, so it round-trips as a JSON number.
            if (object.getIsPrimary() != null){
                jsonWriter.name("is_primary");
                this.isPrimaryAdapter.write(jsonWriter, object.getIsPrimary());
            }
            jsonWriter.name("card_holder_name");
            this.cardHolderNameAdapter.write(jsonWriter, object.getHolderName());
            if (object.getReference() != null){
                jsonWriter.name("reference");
                this.referenceAdapter.write(jsonWriter, object.getReference());
            }
            if (object.getDocument() != null){
                jsonWriter.name("document");
                this.documentAdapter.write(jsonWriter, object.getDocument());
            }
            if (object.getStatus() != null){
                jsonWriter.name("status");
                this.statusAdapter.write(jsonWriter, object.getStatus());
            }
            if (object.getBrandLogo() != null){
                jsonWriter.name("card_brand_logo");
                this.cardBrandLogoAdapter.write(jsonWriter, object.getBrandLogo());
            }
            // is_selected travels as a String, unlike the numeric is_primary, so the two flags use
            // different JSON types.
            if (object.getIsSelected() != null){
                jsonWriter.name("is_selected");
                this.isSelectedAdapter.write(jsonWriter, object.getIsSelected());
            }
            if (object.getNumber() != null){
                jsonWriter.name("cvv");
                this.cvvAdapter.write(jsonWriter, object.getNumber());
            }
            if (object.getCvv() != null){
                jsonWriter.name("number");
                this.numberAdapter.write(jsonWriter, object.getCvv());
            }
            // The nested address is written as a whole object through the Address adapter, and
            // only when present.
            if (object.getAddress() != null){
                jsonWriter.name("billing_address");
                this.billingAddressAdapter.write(jsonWriter, object.getAddress());
            }
            jsonWriter.endObject();
        }

        @Override
        public Card read(final JsonReader jsonReader) throws IOException {
            // beginObject throws IllegalStateException when the next token is not an object start,
            // such as a JSON null in place of a card.
            jsonReader.beginObject();
            Long id = null;
            String brand = null;
            String lastFour = null;
            Integer expiryMonth = null;
            Integer expiryYear = null;
            Integer isPrimary = null;
            String holderName = null;
            String reference = null;
            String document = null;
            String status = null;
            String brandLogo = null;
            String isSelected = null;
            String number = null;
            String cvv = null;
            Address address = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A null value is skipped and the local stays null, so an explicit null and a
                // missing key read the same.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        id = this.idAdapter.read(jsonReader);
                        continue;
                    }
                    case "card_brand": {
                        brand = this.cardBrandAdapter.read(jsonReader);
                        continue;
                    }
                    case "card_last_numbers": {
                        lastFour = this.cardLastNumbersAdapter.read(jsonReader);
                        continue;
                    }
                    // Month and year are read as separate Integers exactly as given; nothing here
                    // checks their range.
                    case "card_expiry_month": {
                        expiryMonth = this.cardExpiryMonthAdapter.read(jsonReader);
                        continue;
                    }
                    case "card_expiry_year": {
                        expiryYear = this.cardExpiryYearAdapter.read(jsonReader);
                        continue;
                    }
                    case "is_primary": {
                        isPrimary = this.isPrimaryAdapter.read(jsonReader);
                        continue;
                    }
                    case "card_holder_name": {
                        holderName = this.cardHolderNameAdapter.read(jsonReader);
                        continue;
                    }
                    case "reference": {
                        reference = this.referenceAdapter.read(jsonReader);
                        continue;
                    }
                    case "document": {
                        document = this.documentAdapter.read(jsonReader);
                        continue;
                    }
                    case "status": {
                        status = this.statusAdapter.read(jsonReader);
                        continue;
                    }
                    case "card_brand_logo": {
                        brandLogo = this.cardBrandLogoAdapter.read(jsonReader);
                        continue;
                    }
                    case "is_selected": {
                        isSelected = this.isSelectedAdapter.read(jsonReader);
                        continue;
                    }
                    case "cvv": {
                        number = this.cvvAdapter.read(jsonReader);
                        continue;
                    }
                    case "number": {
                        cvv = this.numberAdapter.read(jsonReader);
                        continue;
                    }
                    case "billing_address": {
                        address = this.billingAddressAdapter.read(jsonReader);
                        continue;
                    }
                    // Keys not listed above are skipped with their whole value, so extra fields in
                    // the input do not stop parsing. A key seen twice keeps its last value.
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            jsonReader.endObject();
            // Locals are passed by position, so this list must stay aligned with the constructor
            // signature. Keys never seen leave their local null, and those nulls go straight to
            // the constructor.
            return new AutoValue_Card(id, brand, lastFour, expiryMonth, expiryYear, isPrimary, holderName, reference, document, status, brandLogo, isSelected, number, cvv, address);
        }
    }
}
