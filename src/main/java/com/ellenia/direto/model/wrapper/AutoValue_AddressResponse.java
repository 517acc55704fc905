/*
 * Provides a concrete AddressResponse and the Gson adapter that maps it to and from a JSON object
 * with the keys status, message, data and code. The adapter gets one delegate adapter per field
 * from Gson when it is built and then reuses them. write always emits status and emits the other
 * keys only when they are non-null. read fills locals from whichever keys appear and hands them to
 * the constructor, which passes them on to $AutoValue_AddressResponse.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AddressResponse extends $AutoValue_AddressResponse {

  AutoValue_AddressResponse(
    String status,
    String message,
    AddressWrapper data,
    String code) {
    super(status, message, data, code);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AddressResponse> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<AddressWrapper> dataAdapter;
    private final TypeAdapter<String> codeAdapter;

    /**
     * Adapters are fetched once here, so each read or write avoids a Gson lookup per field.
     */
    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.dataAdapter = gson.getAdapter(AddressWrapper.class);
      this.codeAdapter = gson.getAdapter(String.class);
    }

    @Override
    public final void write(JsonWriter jsonWriter, AddressResponse object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.getStatus());
      if (object.getMessage() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.getMessage());
      }
      // Null fields are left out entirely rather than written as JSON null; read turns a missing
      // key back into null, so the round trip keeps them null.
      if (object.getData() != null) {
        jsonWriter.name("data");
        dataAdapter.write(jsonWriter, object.getData());
      }
      if (object.getCode() != null) {
        jsonWriter.name("code");
        codeAdapter.write(jsonWriter, object.getCode());
      }
      jsonWriter.endObject();
    }

    @Override
    public final AddressResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String status = null;
      String message = null;
      AddressWrapper data = null;
      String code = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored, leaving the field at its null default; for example
        // {"status":"ok","message":null,"x":1} yields status ok with null message, data and code.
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
            data = dataAdapter.read(jsonReader);
            break;
          }
          case "code": {
            code = codeAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AddressResponse(
          status,
          message,
          data,
          code);
    }
  }

}
