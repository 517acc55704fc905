/*
 * Converts a response envelope of status, message and a CategoriesList to and from JSON through
 * Gson's streaming API. The nested GsonTypeAdapter looks up one delegate adapter per field when it
 * is built. write then emits the fields in a fixed order, and read walks the object's keys in
 * whatever order they arrive, with the JSON key "data" holding the CategoriesList.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CategoriesResponse extends $AutoValue_CategoriesResponse {
  AutoValue_CategoriesResponse(
      String status,
      String message,
      CategoriesList categoriesList) {
    // The three decoded values go to the superclass unchanged and in this order; read must pass
    // them in the same order.
    super(status, message, categoriesList);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CategoriesResponse> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<CategoriesList> categoriesListAdapter;

    /**
     * Delegates are fetched from the given Gson once and reused by every read and write, so these
     * adapters come from that Gson's setup when this object is built.
     */
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.categoriesListAdapter = gson.getAdapter(CategoriesList.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, CategoriesResponse object) throws IOException {
      jsonWriter.beginObject();
      // status is named unconditionally, so a null status is still handed to the String adapter,
      // whereas message and data are left out entirely when null.
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.getStatus());
      if (object.getMessage() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.getMessage());
      }
      if (object.getCategoriesList() != null) {
        jsonWriter.name("data");
        categoriesListAdapter.write(jsonWriter, object.getCategoriesList());
      }
      jsonWriter.endObject();
    }

    @Override
    public CategoriesResponse read(JsonReader jsonReader) throws IOException {
      // beginObject fails unless the next token opens an object; any field missing from the JSON
      // keeps its null default here.
      jsonReader.beginObject();
      String status = null;
      String message = null;
      CategoriesList categoriesList = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped, so the field stays null; for example
        // {"status":"ok","message":null} gives status "ok" and message null. If a key repeats, its
        // last non-null value wins.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "status": {
            status = statusAdapter.read(jsonReader);
            break;
          }
          case "message": {
            message = messageAdapter.read(jsonReader);
            break;
          }
          case "data": {
            categoriesList = categoriesListAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped together with their whole value, including nested
          // objects and arrays.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CategoriesResponse(status, message, categoriesList);
    }
  }

}
