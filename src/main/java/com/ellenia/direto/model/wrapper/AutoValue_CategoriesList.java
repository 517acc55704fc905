/*
 * Maps a list of Category objects to and from a JSON object with the single key categories. It
 * uses the nested Gson type adapter and a list delegate resolved from the given Gson.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Category;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_CategoriesList extends $AutoValue_CategoriesList {

  AutoValue_CategoriesList(
      List<Category> categories) {
    super(categories);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CategoriesList> {
    private final TypeAdapter<List<Category>> categoriesAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.categoriesAdapter = gson.getAdapter(new TypeToken<List<Category>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, CategoriesList object) throws IOException {
      jsonWriter.beginObject();
      // Categories is written with no null check, so even a null list is handed to the delegate
      // under this key.
      jsonWriter.name("categories");
      categoriesAdapter.write(jsonWriter, object.getCategories());
      jsonWriter.endObject();
    }

    @Override
    public CategoriesList read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      List<Category> categories = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null or a missing categories key leaves the list null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "categories": {
            categories = categoriesAdapter.read(jsonReader);
            break;
          }
          default: {
            // Other keys are skipped along with their values.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The object is closed before the value is built, so the reader is left just past this
      // object for the caller.
      return new AutoValue_CategoriesList(categories);
    }
  }
}
