/*
 * Converts delivery-fee values to and from JSON objects for Gson. It covers the price, the
 * percentage, type and min/max price fields, the radius and polygon fields, and the store's id and
 * coordinates. GsonTypeAdapter resolves one adapter per field at construction. write always emits
 * price and emits every other field only when non-null. read collects the fourteen keys in any
 * order before creating one AutoValue_DeliveryFee, and the abstract class only forwards its
 * fourteen arguments to its parent in the same order.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_DeliveryFee extends $$AutoValue_DeliveryFee {
    /**
     * Six parameters are Double and two are Integer, so putting price, pricePercent, minPrice,
     * maxPrice, storeLat or storeLng in the wrong slot compiles silently; keep this order in step
     * with read.
     */
    $AutoValue_DeliveryFee(final Double price, final Long id, final Double pricePercent, final String priceType, final Double minPrice,
                           final Double maxPrice, final Integer minRadius, final Integer maxRadius, final String name, final String polygon,
                           final Long storeId, final Double storeLat, final Double storeLng, final String formattedPrice) {
        super(price, id, pricePercent, priceType, minPrice, maxPrice, minRadius, maxRadius, name, polygon, storeId, storeLat, storeLng, formattedPrice);
    }

    /**
     * Keeps only the field adapters between calls; all per-object state lives in locals of read
     * and write.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<DeliveryFee> {
        private final TypeAdapter<Double> priceAdapter;
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<Double> pricePercentAdapter;
        private final TypeAdapter<String> priceTypeAdapter;
        private final TypeAdapter<Double> minPriceAdapter;
        private final TypeAdapter<Double> maxPriceAdapter;
        private final TypeAdapter<Integer> minRadiusAdapter;
        private final TypeAdapter<Integer> maxRadiusAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<String> polygonAdapter;
        private final TypeAdapter<Long> storeIdAdapter;
        private final TypeAdapter<Double> storeLatAdapter;
        private final TypeAdapter<Double> storeLngAdapter;
        private final TypeAdapter<String> formattedPriceAdapter;

        /**
         * Lookups happen once per adapter instance instead of on every read or write.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.priceAdapter = gson.getAdapter(Double.class);
            this.idAdapter = gson.getAdapter(Long.class);
            this.pricePercentAdapter = gson.getAdapter(Double.class);
            this.priceTypeAdapter = gson.getAdapter(String.class);
            this.minPriceAdapter = gson.getAdapter(Double.class);
            this.maxPriceAdapter = gson.getAdapter(Double.class);
            this.minRadiusAdapter = gson.getAdapter(Integer.class);
            this.maxRadiusAdapter = gson.getAdapter(Integer.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.polygonAdapter = gson.getAdapter(String.class);
            this.storeIdAdapter = gson.getAdapter(Long.class);
            this.storeLatAdapter = gson.getAdapter(Double.class);
            this.storeLngAdapter = gson.getAdapter(Double.class);
            this.formattedPriceAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(final JsonWriter jsonWriter, final DeliveryFee object) throws IOException {
            jsonWriter.beginObject();
            // price is the only member written unconditionally. A null price goes to the Double
            // adapter, which writes JSON null unless the writer drops null members.
            jsonWriter.name("price");
            this.priceAdapter.write(jsonWriter, object.getPrice());
            // Each remaining field is guarded, so a null value leaves its key out instead of
            // writing null.
            if (object.getId() != null){
                jsonWriter.name("id");
                this.idAdapter.write(jsonWriter, object.getId());
            }
            if (object.getPricePercent() != null){
                jsonWriter.name("price_percent");
                this.pricePercentAdapter.write(jsonWriter, object.getPricePercent());
            }
            if (object.getPriceType() != null){
                jsonWriter.name("price_type");
                this.priceTypeAdapter.write(jsonWriter, object.getPriceType());
            }
            if (object.getMinPrice() != null){
                jsonWriter.name("min_price");
                this.minPriceAdapter.write(jsonWriter, object.getMinPrice());
            }
            if (object.getMaxPrice() != null){
                jsonWriter.name("max_price");
                this.maxPriceAdapter.write(jsonWriter, object.getMaxPrice());
            }
            if (object.getMinRadius() != null){
                jsonWriter.name("min_radius");
                this.minRadiusAdapter.write(jsonWriter, object.getMinRadius());
            }
            if (object.getMaxRadius() != null){
                jsonWriter.name("max_radius");
                this.maxRadiusAdapter.write(jsonWriter, object.getMaxRadius());
            }
            if (object.getName() != null){
                jsonWriter.name("name");
                this.nameAdapter.write(jsonWriter, object.getName());
            }
            // The polygon is carried as a String; this class neither parses nor checks it.
            if (object.getPolygon() != null){
                jsonWriter.name("polygon");
                this.polygonAdapter.write(jsonWriter, object.getPolygon());
            }
            if (object.getStoreId() != null){
                jsonWriter.name("store_id");
                this.storeIdAdapter.write(jsonWriter, object.getStoreId());
            }
            // store_lat and store_lng are guarded separately, so one can be written without the
            // other.
            if (object.getStoreLat() != null){
                jsonWriter.name("store_lat");
                this.storeLatAdapter.write(jsonWriter, object.getStoreLat());
            }
            if (object.getStoreLng() != null){
                jsonWriter.name("store_lng");
                this.storeLngAdapter.write(jsonWriter, object.getStoreLng());
            }
            if (object.getFormattedPrice() != null){
                jsonWriter.name("formatted_price");
                this.formattedPriceAdapter.write(jsonWriter, object.getFormattedPrice());
            }
            jsonWriter.endObject();
        }

        @Override
        public DeliveryFee read(final JsonReader jsonReader) throws IOException {
            // beginObject throws IllegalStateException when the next token is not an object start,
            // including a JSON null in the fee's place.
            jsonReader.beginObject();
            Double price = null;
            Long id = null;
            Double pricePercent = null;
            String priceType = null;
            Double minPrice = null;
            Double maxPrice = null;
            Integer minRadius = null;
            Integer maxRadius = null;
            String name = null;
            String polygon = null;
            Long storeId = null;
            Double storeLat = null;
            Double storeLng = null;
            String formattedPrice = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A null value is skipped, leaving that local null. For example,
                // {"price":5.0,"price_type":null} gives price 5.0 and a null priceType, exactly as
                // if price_type were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "price": {
                        price = this.priceAdapter.read(jsonReader);
                        continue;
                    }
                    case "id": {
                        id = this.idAdapter.read(jsonReader);
                        continue;
                    }
                    case "price_percent": {
                        pricePercent = this.pricePercentAdapter.read(jsonReader);
                        continue;
                    }
                    case "price_type": {
                        priceType = this.priceTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "min_price": {
                        minPrice = this.minPriceAdapter.read(jsonReader);
                        continue;
                    }
                    case "max_price": {
                        maxPrice = this.maxPriceAdapter.read(jsonReader);
                        continue;
                    }
                    case "min_radius": {
                        minRadius = this.minRadiusAdapter.read(jsonReader);
                        continue;
                    }
                    case "max_radius": {
                        maxRadius = this.maxRadiusAdapter.read(jsonReader);
                        continue;
                    }
                    case "name": {
                        name = this.nameAdapter.read(jsonReader);
                        continue;
                    }
                    case "polygon": {
                        polygon = this.polygonAdapter.read(jsonReader);
                        continue;
                    }
                    case "store_id": {
                        storeId = this.storeIdAdapter.read(jsonReader);
                        continue;
                    }
                    case "store_lat": {
                        storeLat = this.storeLatAdapter.read(jsonReader);
                        continue;
                    }
                    case "store_lng": {
                        storeLng = this.storeLngAdapter.read(jsonReader);
                        continue;
                    }
                    case "formatted_price": {
                        formattedPrice = this.formattedPriceAdapter.read(jsonReader);
                        continue;
                    }
                    // Keys not handled above are skipped along with any nested value, and a key
                    // given twice ends with its last value.
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            jsonReader.endObject();
            // Locals go to the constructor by position, in the order of its signature; any key
            // absent from the input arrives as null.
            return new AutoValue_DeliveryFee(price, id, pricePercent, priceType, minPrice, maxPrice, minRadius, maxRadius, name, polygon, storeId, storeLat, storeLng, formattedPrice);
        }
    }
}
