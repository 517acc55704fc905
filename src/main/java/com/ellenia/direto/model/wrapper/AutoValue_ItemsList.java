/*
 * Wraps a list of Item objects stored under the JSON key "items". The GsonTypeAdapter gets a list
 * adapter from Gson once through a TypeToken, writes the key on every call, and on read keeps the
 * list from a non-null "items" member while discarding other keys.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Item;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ItemsList extends $AutoValue_ItemsList {
  AutoValue_ItemsList(
      List<Item> items) {
    super(items);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ItemsList> {
    private final TypeAdapter<List<Item>> itemsAdapter;

    /**
     * The TypeToken subclass keeps the Item element type so each array entry is decoded by Gson's
     * Item adapter.
     */
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.itemsAdapter = gson.getAdapter(new TypeToken<List<Item>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, ItemsList object) throws IOException {
      jsonWriter.beginObject();
      // "items" is named with no null check, so a null list is still handed to the list adapter.
      jsonWriter.name("items");
      itemsAdapter.write(jsonWriter, object.getItems());
      jsonWriter.endObject();
    }

    @Override
    public ItemsList read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      List<Item> items = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // "items":null is consumed and skipped, leaving items null; an empty array gives an empty
        // list instead.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "items": {
            items = itemsAdapter.read(jsonReader);
            break;
          }
          // Any other key is consumed with its value and ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ItemsList(items);
    }
  }

}
