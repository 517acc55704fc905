/*
 * Converts a LoyaltyProgram, which holds only a status string, to and from a JSON object with
 * Gson.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LoyaltyProgram extends $AutoValue_LoyaltyProgram {

  AutoValue_LoyaltyProgram(
      String status) {
    super(status);
  }

  /**
   * Holds the string adapter, fetched once from Gson and reused for each read and write.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<LoyaltyProgram> {
    private final TypeAdapter<String> statusAdapter;
    
    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public LoyaltyProgram read(JsonReader jsonReader) throws IOException {
      // Any key other than status, and a null status, is skipped, so both {} and {"status": null}
      // give a program with a null status.
      jsonReader.beginObject();
      String status = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "status": {
            status = this.statusAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LoyaltyProgram(
          status);
    }
    
    /**
     * A null status leaves the key out, so such a program is written as {}.
     */
    @Override
    public void write(JsonWriter jsonWriter, LoyaltyProgram object) throws IOException {
      jsonWriter.beginObject();
      if (object.getStatus() != null) {
        jsonWriter.name("status");
        this.statusAdapter.write(jsonWriter, object.getStatus());
      }
      jsonWriter.endObject();
    }
    
  }

}
