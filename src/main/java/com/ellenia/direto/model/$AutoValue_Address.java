/*
 * Bridges Address values and JSON through Gson. $AutoValue_Address only forwards its seventeen
 * constructor arguments to $$AutoValue_Address, while the nested GsonTypeAdapter writes each
 * non-null property under a snake_case key and reads the same keys back into local variables
 * before building an AutoValue_Address. Per-property adapters are looked up from the Gson instance
 * once, when the adapter is created, and reused on every call. Null or absent JSON values leave
 * the matching argument null, and unrecognised keys are skipped.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

 abstract class $AutoValue_Address extends $$AutoValue_Address {

 $AutoValue_Address(
      Long id,
      String street,
      String zipcodePrefix,
      String zipcodeSuffix,
      String number,
      String complement,
      String city,
      String state,
      String neighborhood,
      String lat,
      String lng,
      String geoLat,
      String geoLng,
      UserAddress userAddress,
      Integer isTakeout,
      String simpleFormattedAddress,
      DeliveryFee deliveryFee) {
    // Arguments pass through in the same positional order as the parameter list. Since most are
    // Strings, swapping two would still compile but put values into the wrong properties.
    super(
        id,
        street,
        zipcodePrefix,
        zipcodeSuffix,
        number,
        complement,
        city,
        state,
        neighborhood,
        lat,
        lng,
        geoLat,
        geoLng,
        userAddress,
        isTakeout,
        simpleFormattedAddress,
        deliveryFee);
  }

  /**
   * Converts one Address to and from a JSON object. Its only state is the final field adapters, so
   * one instance serves any number of reads and writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Address> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> streetAdapter;
    private final TypeAdapter<String> zipcodePrefixAdapter;
    private final TypeAdapter<String> zipcodeSuffixAdapter;
    private final TypeAdapter<String> numberAdapter;
    private final TypeAdapter<String> complementAdapter;
    private final TypeAdapter<String> cityAdapter;
    private final TypeAdapter<String> stateAdapter;
    private final TypeAdapter<String> neighborhoodAdapter;
    private final TypeAdapter<String> latAdapter;
    private final TypeAdapter<String> lngAdapter;
    private final TypeAdapter<String> geoLatAdapter;
    private final TypeAdapter<String> geoLngAdapter;
    private final TypeAdapter<UserAddress> userAddressAdapter;
    private final TypeAdapter<Integer> isTakeoutAdapter;
    private final TypeAdapter<String> simpleFormattedAddressAdapter;
    private final TypeAdapter<DeliveryFee> deliveryFeeAdapter;
    public GsonTypeAdapter(Gson gson) {
      // Each lookup resolves the adapter for the declared property type. Nested UserAddress and
      // DeliveryFee values are handled by whatever adapters this Gson instance supplies for those
      // classes.
      this.idAdapter = gson.getAdapter(Long.class);
      this.streetAdapter = gson.getAdapter(String.class);
      this.zipcodePrefixAdapter = gson.getAdapter(String.class);
      this.zipcodeSuffixAdapter = gson.getAdapter(String.class);
      this.numberAdapter = gson.getAdapter(String.class);
      this.complementAdapter = gson.getAdapter(String.class);
      this.cityAdapter = gson.getAdapter(String.class);
      this.stateAdapter = gson.getAdapter(String.class);
      this.neighborhoodAdapter = gson.getAdapter(String.class);
      this.latAdapter = gson.getAdapter(String.class);
      this.lngAdapter = gson.getAdapter(String.class);
      this.geoLatAdapter = gson.getAdapter(String.class);
      this.geoLngAdapter = gson.getAdapter(String.class);
      this.userAddressAdapter = gson.getAdapter(UserAddress.class);
      this.isTakeoutAdapter = gson.getAdapter(Integer.class);
      this.simpleFormattedAddressAdapter = gson.getAdapter(String.class);
      this.deliveryFeeAdapter = gson.getAdapter(DeliveryFee.class);
    }
    @Override
    public void write(JsonWriter jsonWriter, Address object) throws IOException {
      // Every property is guarded by a null check, so a null value is left out of the output
      // rather than written as a JSON null. For example, an Address with only city set writes
      // {"city":...}.
      jsonWriter.beginObject();
      if (object.getId() != null) {
        jsonWriter.name("id");
        // Long ids are written as JSON numbers by Gson's Long adapter.
        idAdapter.write(jsonWriter, object.getId());
      }
      if (object.getStreet() != null) {
        jsonWriter.name("street");
        streetAdapter.write(jsonWriter, object.getStreet());
      }
      // Two distinct keys are used: zipcodePrefix is written as zipcode and zipcodeSuffix as
      // zip_code. read maps them back the same way.
      if (object.getZipcodePrefix() != null) {
        jsonWriter.name("zipcode");
        zipcodePrefixAdapter.write(jsonWriter, object.getZipcodePrefix());
      }
      if (object.getZipcodeSuffix() != null) {
        jsonWriter.name("zip_code");
        zipcodeSuffixAdapter.write(jsonWriter, object.getZipcodeSuffix());
      }
      if (object.getNumber() != null) {
        jsonWriter.name("number");
        numberAdapter.write(jsonWriter, object.getNumber());
      }
      if (object.getComplement() != null) {
        jsonWriter.name("complement");
        complementAdapter.write(jsonWriter, object.getComplement());
      }
      if (object.getCity() != null) {
        jsonWriter.name("city");
        cityAdapter.write(jsonWriter, object.getCity());
      }
      if (object.getState() != null) {
        jsonWriter.name("state");
        stateAdapter.write(jsonWriter, object.getState());
      }
      if (object.getNeighborhood() != null) {
        jsonWriter.name("neighborhood");
        neighborhoodAdapter.write(jsonWriter, object.getNeighborhood());
      }
      if (object.getLat() != null) {
        jsonWriter.name("lat");
        latAdapter.write(jsonWriter, object.getLat());
      }
      if (object.getLng() != null) {
        jsonWriter.name("lng");
        lngAdapter.write(jsonWriter, object.getLng());
      }
      if (object.getGeoLat() != null) {
        jsonWriter.name("geo_lat");
        geoLatAdapter.write(jsonWriter, object.getGeoLat());
      }
      if (object.getGeoLng() != null) {
        jsonWriter.name("geo_lng");
        geoLngAdapter.write(jsonWriter, object.getGeoLng());
      }
      // The nested UserAddress and DeliveryFee are written as embedded objects by their own
      // adapters.
      if (object.getUserAddress() != null) {
        jsonWriter.name("user_address");
        userAddressAdapter.write(jsonWriter, object.getUserAddress());
      }
      if (object.getIsTakeout() != null) {
        jsonWriter.name("is_takeout");
        // isTakeout is an Integer, so it is written as a number such as 1, not as a boolean.
        isTakeoutAdapter.write(jsonWriter, object.getIsTakeout());
      }
      if (object.getSimpleFormattedAddress() != null) {
        jsonWriter.name("simple_formatted_address");
        simpleFormattedAddressAdapter.write(jsonWriter, object.getSimpleFormattedAddress());
      }
      if (object.getDeliveryFee() != null) {
        jsonWriter.name("delivery_fee");
        deliveryFeeAdapter.write(jsonWriter, object.getDeliveryFee());
      }
      jsonWriter.endObject();
    }
    @Override
    public Address read(JsonReader jsonReader) throws IOException {
      // Every property starts as null, so a key missing from the input reaches the constructor as
      // null.
      Long id = null;
      String street = null;
      String zipcodePrefix = null;
      String zipcodeSuffix = null;
      String number = null;
      String complement = null;
      String city = null;
      String state = null;
      String neighborhood = null;
      String lat = null;
      String lng = null;
      String geoLat = null;
      String geoLng = null;
      UserAddress userAddress = null;
      Integer isTakeout = null;
      String simpleFormattedAddress = null;
      DeliveryFee deliveryFee = null;
      // The next token must be an object start; any other shape makes beginObject throw.
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored, so the local keeps whatever it already held. That
        // is null if the key has not appeared yet, or an earlier value if the same key came
        // before; for example, {"city":"A","city":null} yields city A.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // For repeated keys with non-null values the last one wins, since each case simply
        // overwrites its local.
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "street": {
            street = streetAdapter.read(jsonReader);
            break;
          }
          case "zipcode": {
            zipcodePrefix = zipcodePrefixAdapter.read(jsonReader);
            break;
          }
          case "zip_code": {
            zipcodeSuffix = zipcodeSuffixAdapter.read(jsonReader);
            break;
          }
          case "number": {
            number = numberAdapter.read(jsonReader);
            break;
          }
          case "complement": {
            complement = complementAdapter.read(jsonReader);
            break;
          }
          case "city": {
            city = cityAdapter.read(jsonReader);
            break;
          }
          case "state": {
            state = stateAdapter.read(jsonReader);
            break;
          }
          case "neighborhood": {
            neighborhood = neighborhoodAdapter.read(jsonReader);
            break;
          }
          case "lat": {
            lat = latAdapter.read(jsonReader);
            break;
          }
          case "lng": {
            lng = lngAdapter.read(jsonReader);
            break;
          }
          case "geo_lat": {
            geoLat = geoLatAdapter.read(jsonReader);
            break;
          }
          case "geo_lng": {
            geoLng = geoLngAdapter.read(jsonReader);
            break;
          }
          case "user_address": {
            userAddress = userAddressAdapter.read(jsonReader);
            break;
          }
          case "is_takeout": {
            isTakeout = isTakeoutAdapter.read(jsonReader);
            break;
          }
          case "simple_formatted_address": {
            simpleFormattedAddress = simpleFormattedAddressAdapter.read(jsonReader);
            break;
          }
          case "delivery_fee": {
            deliveryFee = deliveryFeeAdapter.read(jsonReader);
            break;
          }
          // An unknown key has its whole value skipped, nested objects and arrays included, so
          // extra fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace, leaving the reader positioned after this object for the
      // caller.
      jsonReader.endObject();
      // All seventeen values go to the constructor in field order, including any still null.
      return new AutoValue_Address(
          id,
          street,
          zipcodePrefix,
          zipcodeSuffix,
          number,
          complement,
          city,
          state,
          neighborhood,
          lat,
          lng,
          geoLat,
          geoLng,
          userAddress,
          isTakeout,
          simpleFormattedAddress,
          deliveryFee);
    }

  }

}
