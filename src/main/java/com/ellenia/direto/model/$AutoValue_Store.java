/*
 * Maps the Store model to and from a JSON object with snake_case keys through a Gson TypeAdapter,
 * and passes every constructor value straight to $$AutoValue_Store. The adapter asks Gson for one
 * per-field adapter when it is built and reuses them for every call. write emits keys in a fixed
 * order and leaves out a few optional keys when their value is null. read accepts keys in any
 * order, ignores JSON nulls and unknown keys, and builds an AutoValue_Store once the closing brace
 * is consumed.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no state of its own; it only forwards construction and holds the nested JSON adapter that
 * read uses to build AutoValue_Store instances.
 */
abstract class $AutoValue_Store extends $$AutoValue_Store {
    /**
     * Arguments are forwarded unchanged and in the same order, so this parameter list must stay
     * aligned with both the superclass constructor and the AutoValue_Store call in read.
     */
    $AutoValue_Store(Long id, String name, String description, String encoded_name, Double lat, Double lng, Double minimum_order, Integer min_waiting_time, Integer max_waiting_time, String cover_photo, String logo_photo, String formatted_minimum_order, Boolean is_open_now, Integer delivery_status, Integer can_order, String formatted_contact_telephone, Boolean online_payment_available, Boolean offline_payment_available, Integer takeout_status, Boolean hide_address, Integer takeout_time, Double cheapest_delivery_fee, Boolean reliable_cheapest_delivery_fee, Address address, StoreSettings settings, Brand brand) {
        super(id, name, description, encoded_name, lat, lng, minimum_order, min_waiting_time, max_waiting_time, cover_photo, logo_photo, formatted_minimum_order, is_open_now, delivery_status, can_order, formatted_contact_telephone, online_payment_available, offline_payment_available, takeout_status, hide_address, takeout_time, cheapest_delivery_fee, reliable_cheapest_delivery_fee, address, settings, brand);
    }

    /**
     * Declared with a raw TypeAdapter, so write takes Object and casts it, and read returns Object
     * that callers must cast to Store themselves.
     */
    public static final class GsonTypeAdapter extends TypeAdapter {

        /**
         * One delegate per JSON key, each typed to match its field. Several share a type, for
         * example the String fields, but each still has its own field so each key reads and writes
         * through a named adapter.
         */
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<String> descriptionAdapter;
        private final TypeAdapter<String> encodedNameAdapter;
        private final TypeAdapter<Double> latAdapter;
        private final TypeAdapter<Double> lngAdapter;
        private final TypeAdapter<Double> minimumOrderAdapter;
        private final TypeAdapter<Integer> minWaitingTimeAdapter;
        private final TypeAdapter<Integer> maxWaitingTimeAdapter;
        private final TypeAdapter<String> coverPhotoAdapter;
        private final TypeAdapter<String> logoPhotoAdapter;
        private final TypeAdapter<String> formattedMinimumOrderAdapter;
        private final TypeAdapter<Boolean> isOpenNowAdapter;
        private final TypeAdapter<Integer> deliveryStatusAdapter;
        private final TypeAdapter<Integer> canOrderAdapter;
        private final TypeAdapter<String> formattedContactTelephoneAdapter;
        private final TypeAdapter<Boolean> onlinePaymentAvailableAdapter;
        private final TypeAdapter<Boolean> offlinePaymentAvailableAdapter;
        private final TypeAdapter<Integer> takeoutStatusAdapter;
        private final TypeAdapter<Boolean> hideAddressAdapter;
        private final TypeAdapter<Integer> takeoutTimeAdapter;
        private final TypeAdapter<Double> cheapestDeliveryFeeAdapter;
        private final TypeAdapter<Boolean> reliableCheapestDeliveryFeeAdapter;
        private final TypeAdapter<Address> addressAdapter;
        private final TypeAdapter<StoreSettings> storeSettingsAdapter;
        private final TypeAdapter<Brand> brandAdapter;

        /**
         * Looks up each delegate once from the given Gson, so custom adapters registered there for
         * Address, StoreSettings, Brand or the boxed primitives are used for the nested values.
         * Building this adapter before those registrations are made would capture Gson's defaults
         * instead.
         */
        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Long.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.descriptionAdapter = gson.getAdapter(String.class);
            this.encodedNameAdapter = gson.getAdapter(String.class);
            this.latAdapter = gson.getAdapter(Double.class);
            this.lngAdapter = gson.getAdapter(Double.class);
            this.minimumOrderAdapter = gson.getAdapter(Double.class);
            this.minWaitingTimeAdapter = gson.getAdapter(Integer.class);
            this.maxWaitingTimeAdapter = gson.getAdapter(Integer.class);
            this.coverPhotoAdapter = gson.getAdapter(String.class);
            this.logoPhotoAdapter = gson.getAdapter(String.class);
            this.formattedMinimumOrderAdapter = gson.getAdapter(String.class);
            this.isOpenNowAdapter = gson.getAdapter(Boolean.class);
            this.deliveryStatusAdapter = gson.getAdapter(Integer.class);
            this.canOrderAdapter = gson.getAdapter(Integer.class);
            this.formattedContactTelephoneAdapter = gson.getAdapter(String.class);
            this.onlinePaymentAvailableAdapter = gson.getAdapter(Boolean.class);
            this.offlinePaymentAvailableAdapter = gson.getAdapter(Boolean.class);
            this.takeoutStatusAdapter = gson.getAdapter(Integer.class);
            this.hideAddressAdapter = gson.getAdapter(Boolean.class);
            this.takeoutTimeAdapter = gson.getAdapter(Integer.class);
            this.cheapestDeliveryFeeAdapter = gson.getAdapter(Double.class);
            this.reliableCheapestDeliveryFeeAdapter = gson.getAdapter(Boolean.class);
            this.addressAdapter = gson.getAdapter(Address.class);
            this.storeSettingsAdapter = gson.getAdapter(StoreSettings.class);
            this.brandAdapter = gson.getAdapter(Brand.class);
        }

        @Override
        public final void write(JsonWriter writer, Object o) throws IOException {
            // o must be a non-null Store; the cast and the getter calls below rely on that and
            // throw otherwise.
            Store object = (Store) o;
            writer.beginObject();
            writer.name("id");
            // JSON key names differ from the getter names in several places, for example "id"
            // comes from getStoreId, "lat" from getLatitude and "is_open_now" from isOpen, so
            // renaming a getter does not change the wire format.
            this.idAdapter.write(writer, object.getStoreId());
            writer.name("name");
            this.nameAdapter.write(writer, object.getName());
            writer.name("description");
            this.descriptionAdapter.write(writer, object.getDescription());
            writer.name("encoded_name");
            this.encodedNameAdapter.write(writer, object.getEncodedName());
            writer.name("lat");
            this.latAdapter.write(writer, object.getLatitude());
            writer.name("lng");
            this.lngAdapter.write(writer, object.getLongitude());
            writer.name("minimum_order");
            this.minimumOrderAdapter.write(writer, object.getMinimumOrder());
            writer.name("min_waiting_time");
            this.minWaitingTimeAdapter.write(writer, object.getMinWaitingTime());
            writer.name("max_waiting_time");
            this.maxWaitingTimeAdapter.write(writer, object.getMaxWaitingTime());
            writer.name("cover_photo");
            this.coverPhotoAdapter.write(writer, object.getCoverPhoto());
            writer.name("logo_photo");
            this.logoPhotoAdapter.write(writer, object.getLogoPhoto());
            writer.name("formatted_minimum_order");
            this.formattedMinimumOrderAdapter.write(writer, object.getFormattedMinimumOrder());
            writer.name("is_open_now");
            this.isOpenNowAdapter.write(writer, object.isOpen());
            writer.name("delivery_status");
            this.deliveryStatusAdapter.write(writer, object.getDeliveryStatus());
            writer.name("can_order");
            this.canOrderAdapter.write(writer, object.getCanOrder());
            writer.name("formatted_contact_telephone");
            this.formattedContactTelephoneAdapter.write(writer, object.getFormattedContactTelephone());
            writer.name("online_payment_available");
            this.onlinePaymentAvailableAdapter.write(writer, object.isOnlinePaymentAvailable());
            // Unlike the keys above, this one and the other null-checked keys below are absent
            // from the output when null. A Store with a null offline flag therefore produces no
            // "offline_payment_available" entry at all, rather than a null value.
            if (object.isOfflinePaymentAvailable() != null) {
                writer.name("offline_payment_available");
                this.offlinePaymentAvailableAdapter.write(writer, object.isOfflinePaymentAvailable());
            }
            writer.name("takeout_status");
            this.takeoutStatusAdapter.write(writer, object.getTakeoutStatus());
            if (object.isHideAddress() != null) {
                writer.name("hide_address");
                this.hideAddressAdapter.write(writer, object.isHideAddress());
            }
            if (object.getTakeoutTime() != null) {
                writer.name("takeout_time");
                this.takeoutTimeAdapter.write(writer, object.getTakeoutTime());
            }
            if (object.getCheapestDeliveryFee() != null) {
                writer.name("cheapest_delivery_fee");
                this.cheapestDeliveryFeeAdapter.write(writer, object.getCheapestDeliveryFee());
            }
            if (object.isReliableCheapestDeliveryFee() != null) {
                writer.name("reliable_cheapest_delivery_fee");
                this.reliableCheapestDeliveryFeeAdapter.write(writer, object.isReliableCheapestDeliveryFee());
            }
            // address and settings are written unconditionally and delegate to whatever adapters
            // Gson supplied for Address and StoreSettings.
            writer.name("address");
            this.addressAdapter.write(writer, object.getAddress());
            writer.name("settings");
            this.storeSettingsAdapter.write(writer, object.getSettings());
            // brand is optional on output: no "brand" key is written when getBrand returns null.
            if (object.getBrand() != null) {
                writer.name("brand");
                this.brandAdapter.write(writer, object.getBrand());
            }
            writer.endObject();
        }

        @Override
        public final Object read(JsonReader reader) throws IOException {
            // Reads a single JSON object and fails if the next token is not an object start. Field
            // order in the input does not matter, because each value is stored in a local by key
            // name.
            reader.beginObject();
            // Every local starts null, so any key missing from the JSON reaches the constructor as
            // null. For example, {"id":5} yields a Store whose id is 5 and all other fields are
            // null.
            Long id = null;
            String name = null;
            String description = null;
            String encoded_name = null;
            Double lat = null;
            Double lng = null;
            Double minimum_order = null;
            Integer min_waiting_time = null;
            Integer max_waiting_time = null;
            String cover_photo = null;
            String logo_photo = null;
            String formatted_minimum_order = null;
            Boolean is_open_now = null;
            Integer delivery_status = null;
            Integer can_order = null;
            String formatted_contact_telephone = null;
            Boolean online_payment_available = null;
            Boolean offline_payment_available = null;
            Integer takeout_status = null;
            Boolean hide_address = null;
            Integer takeout_time = null;
            Double cheapest_delivery_fee = null;
            Boolean reliable_cheapest_delivery_fee = null;
            Address address = null;
            StoreSettings storeSettings = null;
            Brand brand = null;
            while (reader.hasNext()) {
                // The name must be consumed before peeking, so the peek sees that key's value.
                String _name = reader.nextName();
                // A JSON null is consumed and dropped here, so {"lat":null} leaves lat null
                // without calling latAdapter. This also means an explicit null cannot overwrite an
                // earlier non-null value for the same key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                // Each case reads the value and uses continue to jump to the next loop iteration.
                // If a key appears twice, the later value wins. A value of the wrong type fails
                // with whatever the field adapter throws.
                switch (_name) {
                    case "id": {
                        id = this.idAdapter.read(reader);
                        continue;
                    }
                    case "name": {
                        name = this.nameAdapter.read(reader);
                        continue;
                    }
                    case "description": {
                        description = this.descriptionAdapter.read(reader);
                        continue;
                    }
                    case "encoded_name": {
                        encoded_name = this.encodedNameAdapter.read(reader);
                        continue;
                    }
                    case "lat": {
                        lat = this.latAdapter.read(reader);
                        continue;
                    }
                    case "lng": {
                        lng = this.lngAdapter.read(reader);
                        continue;
                    }
                    case "minimum_order": {
                        minimum_order = this.minimumOrderAdapter.read(reader);
                        continue;
                    }
                    case "min_waiting_time": {
                        min_waiting_time = this.minWaitingTimeAdapter.read(reader);
                        continue;
                    }
                    case "max_waiting_time": {
                        max_waiting_time = this.maxWaitingTimeAdapter.read(reader);
                        continue;
                    }
                    case "cover_photo": {
                        cover_photo = this.coverPhotoAdapter.read(reader);
                        continue;
                    }
                    case "logo_photo": {
                        logo_photo = this.logoPhotoAdapter.read(reader);
                        continue;
                    }
                    case "formatted_minimum_order": {
                        formatted_minimum_order = this.formattedMinimumOrderAdapter.read(reader);
                        continue;
                    }
                    case "is_open_now": {
                        is_open_now = this.isOpenNowAdapter.read(reader);
                        continue;
                    }
                    case "delivery_status": {
                        delivery_status = this.deliveryStatusAdapter.read(reader);
                        continue;
                    }
                    case "can_order": {
                        can_order = this.canOrderAdapter.read(reader);
                        continue;
                    }
                    case "formatted_contact_telephone": {
                        formatted_contact_telephone = this.formattedContactTelephoneAdapter.read(reader);
                        continue;
                    }
                    case "online_payment_available": {
                        online_payment_available = this.onlinePaymentAvailableAdapter.read(reader);
                        continue;
                    }
                    case "offline_payment_available": {
                        offline_payment_available = this.offlinePaymentAvailableAdapter.read(reader);
                        continue;
                    }
                    case "takeout_status": {
                        takeout_status = this.takeoutStatusAdapter.read(reader);
                        continue;
                    }
                    case "hide_address": {
                        hide_address = this.hideAddressAdapter.read(reader);
                        continue;
                    }
                    case "takeout_time": {
                        takeout_time = this.takeoutTimeAdapter.read(reader);
                        continue;
                    }
                    case "cheapest_delivery_fee": {
                        cheapest_delivery_fee = this.cheapestDeliveryFeeAdapter.read(reader);
                        continue;
                    }
                    case "reliable_cheapest_delivery_fee": {
                        reliable_cheapest_delivery_fee = this.reliableCheapestDeliveryFeeAdapter.read(reader);
                        continue;
                    }
                    case "address": {
                        address = this.addressAdapter.read(reader);
                        continue;
                    }
                    // The JSON key is "settings", but it fills the storeSettings local, which the
                    // constructor takes in the settings position.
                    case "settings": {
                        storeSettings = this.storeSettingsAdapter.read(reader);
                        continue;
                    }
                    case "brand": {
                        brand = this.brandAdapter.read(reader);
                        continue;
                    }
                    // Unknown keys have their whole value skipped, nested objects included, so
                    // extra server fields such as {"extra":{"a":1}} do not break parsing.
                    default: {
                        reader.skipValue();
                    }
                }
            }
            // endObject must follow the loop to consume the closing brace; only then is the Store
            // built from the collected locals, in the same order the constructor declares.
            reader.endObject();
            return new AutoValue_Store(id, name, description, encoded_name, lat, lng, minimum_order, min_waiting_time, max_waiting_time, cover_photo, logo_photo, formatted_minimum_order, is_open_now, delivery_status, can_order, formatted_contact_telephone, online_payment_available, offline_payment_available, takeout_status, hide_address, takeout_time, cheapest_delivery_fee, reliable_cheapest_delivery_fee, address, storeSettings, brand);
        }
    }
}
