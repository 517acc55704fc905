/*
 * Converts a status/message envelope whose "data" member is a PropertiesList to and from JSON
 * using Gson's streaming API. The GsonTypeAdapter resolves its three delegates once at
 * construction. write always names status and includes message and data only when non-null. read
 * fills each field from its matching key in any order and builds the response after the object
 * ends.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ItemPropertiesResponse extends $AutoValue_ItemPropertiesResponse {
  AutoValue_ItemPropertiesResponse(
      String status,
      String message,
      PropertiesList propertiesList) {
    // The values are forwarded in status, message, properties order, the same order read uses at
    // its end.
    super(status, message, propertiesList);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ItemPropertiesResponse> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<PropertiesList> propertiesListAdapter;

    /**
     * Both String fields use the same String adapter type, and the PropertiesList adapter handles
     * the nested "data" object.
     */
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.propertiesListAdapter = gson.getAdapter(PropertiesList.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ItemPropertiesResponse object) throws IOException {
      jsonWriter.beginObject();
      // status is always named, even when null, unlike the optional message and data members.
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.getStatus());
      if (object.getMessage() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.getMessage());
      }
      if (object.getPropertiesList() != null) {
        jsonWriter.name("data");
        propertiesListAdapter.write(jsonWriter, object.getPropertiesList());
      }
      jsonWriter.endObject();
    }

    @Override
    public ItemPropertiesResponse read(JsonReader jsonReader) throws IOException {
      // beginObject requires the reader to be at an object; otherwise it fails before any field is
      // read.
      jsonReader.beginObject();
      String status = null;
      String message = null;
      PropertiesList propertiesList = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed without reading, so "data":null leaves propertiesList null.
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
          // The "data" key carries the properties list, for example {"status":"ok","data":{...}}.
          case "data": {
            propertiesList = propertiesListAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their whole value so decoding continues with the next
          // member.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ItemPropertiesResponse(status, message, propertiesList);
    }
  }

}
