/*
 * Reads and writes a wrapper around a single Brand as a JSON object with one key, brand. It uses
 * the nested Gson type adapter and a Brand delegate from the given Gson.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Brand;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BrandWrapper extends $AutoValue_BrandWrapper {

  AutoValue_BrandWrapper(
      Brand brand) {
    super(brand);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BrandWrapper> {
    private final TypeAdapter<Brand> brandAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.brandAdapter = gson.getAdapter(Brand.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, BrandWrapper object) throws IOException {
      jsonWriter.beginObject();
      // A null brand is written as an empty object {}.
      if (object.getBrand() != null) {
        jsonWriter.name("brand");
        brandAdapter.write(jsonWriter, object.getBrand());
      }

      jsonWriter.endObject();
    }

    @Override
    public BrandWrapper read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      Brand brand = null;
      // Keys are read until the object ends, so a repeated brand key leaves the last one in place.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Both a missing brand key and brand: null yield a wrapper with a null brand.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "brand": {
            brand = brandAdapter.read(jsonReader);
            break;
          }
          default: {
            // Other keys are consumed and dropped.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BrandWrapper(brand);
    }
  }
}
