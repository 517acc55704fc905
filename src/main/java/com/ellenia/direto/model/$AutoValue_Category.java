/*
 * Serializes category values to JSON and back for Gson, including the category's list of items.
 * GsonTypeAdapter resolves the scalar adapters by class and the list adapter through a TypeToken.
 * write emits every scalar member and adds items only when present. read gathers keys in any order
 * before building an AutoValue_Category. The abstract class just hands its eight arguments up to
 * its parent.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Category extends $$AutoValue_Category {
    /**
     * This parameter order is the one read relies on when it builds the instance.
     */
    $AutoValue_Category(final Long id, final String name, final Integer total, final Integer viewOrder, final Boolean hasCoverPhoto, final String encodedName, final String description, final List<Item> items) {
        super(id, name, total, viewOrder, hasCoverPhoto, encodedName, description, items);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Category> {
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<Integer> totalAdapter;
        private final TypeAdapter<Integer> viewOrderAdapter;
        private final TypeAdapter<Boolean> hasCoverPhotoAdapter;
        private final TypeAdapter<String> encodedNameAdapter;
        private final TypeAdapter<String> descriptionAdapter;
        private final TypeAdapter<List<Item>> itemsAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.idAdapter = gson.getAdapter(Long.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.totalAdapter = gson.getAdapter(Integer.class);
            this.viewOrderAdapter = gson.getAdapter(Integer.class);
            this.hasCoverPhotoAdapter = gson.getAdapter(Boolean.class);
            this.encodedNameAdapter = gson.getAdapter(String.class);
            this.descriptionAdapter = gson.getAdapter(String.class);
            // The anonymous TypeToken subclass keeps the element type Item, which List.class alone
            // would erase, so Gson can choose the Item adapter for each element.
            this.itemsAdapter = gson.getAdapter(new TypeToken<List<Item>>() {
            });
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Category object) throws IOException {
            // All seven scalar members are named unconditionally, so a null among them goes to its
            // adapter as a JSON null unless the writer drops null members.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.idAdapter.write(jsonWriter, object.getId());
            jsonWriter.name("name");
            this.nameAdapter.write(jsonWriter, object.getName());
            jsonWriter.name("total");
            // The JSON key is total while the accessor is getItemCount; read maps total back into
            // the same constructor slot.
            this.totalAdapter.write(jsonWriter, object.getItemCount());
            jsonWriter.name("view_order");
            this.viewOrderAdapter.write(jsonWriter, object.getViewOrder());
            jsonWriter.name("has_cover_photo");
            this.hasCoverPhotoAdapter.write(jsonWriter, object.hasCoverPhoto());
            jsonWriter.name("encoded_name");
            this.encodedNameAdapter.write(jsonWriter, object.getEncodedName());
            jsonWriter.name("description");
            this.descriptionAdapter.write(jsonWriter, object.getDescription());
            // items is the only guarded member: a null list omits the key, while an empty list is
            // written as [].
            if (object.getItems() != null){
                jsonWriter.name("items");
                this.itemsAdapter.write(jsonWriter, object.getItems());
            }
            jsonWriter.endObject();
        }

        @Override
        public Category read(final JsonReader jsonReader) throws IOException {
            // beginObject throws IllegalStateException unless the reader is at an object start.
            jsonReader.beginObject();
            Long id = null;
            String name = null;
            Integer total = null;
            Integer viewOrder = null;
            Boolean hasCoverPhoto = null;
            String encodedName = null;
            String description = null;
            List<Item> items = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Null values are skipped so the local keeps null. For items this means
                // "items":null and a missing key both yield a null list, not an empty one.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        id = this.idAdapter.read(jsonReader);
                        continue;
                    }
                    case "name": {
                        name = this.nameAdapter.read(jsonReader);
                        continue;
                    }
                    case "total": {
                        total = this.totalAdapter.read(jsonReader);
                        continue;
                    }
                    case "view_order": {
                        viewOrder = this.viewOrderAdapter.read(jsonReader);
                        continue;
                    }
                    case "has_cover_photo": {
                        hasCoverPhoto = this.hasCoverPhotoAdapter.read(jsonReader);
                        continue;
                    }
                    case "encoded_name": {
                        encodedName = this.encodedNameAdapter.read(jsonReader);
                        continue;
                    }
                    case "description": {
                        description = this.descriptionAdapter.read(jsonReader);
                        continue;
                    }
                    case "items": {
                        // Each element is read by the Item adapter that the TypeToken lookup
                        // selected.
                        items = this.itemsAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys are skipped with their value; a repeated key is overwritten by
                    // its last occurrence.
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            jsonReader.endObject();
            // total and viewOrder are both Integer, so swapping them here would compile
            // unnoticed.
            return new AutoValue_Category(id, name, total, viewOrder, hasCoverPhoto, encodedName, description, items);
        }
    }
}
