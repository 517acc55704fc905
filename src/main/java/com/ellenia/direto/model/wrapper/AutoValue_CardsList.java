/*
 * Serializes a list of Card objects under the JSON key creditcards, not cards, through the nested
 * Gson type adapter, and reads the list back from the same key.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Card;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_CardsList extends $AutoValue_CardsList {

  AutoValue_CardsList(
      List<Card> cards) {
    super(cards);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CardsList> {
    private final TypeAdapter<List<Card>> cardsAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken keeps Card as the list element type for Gson.
      this.cardsAdapter = gson.getAdapter(new TypeToken<List<Card>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, CardsList object) throws IOException {
      jsonWriter.beginObject();
      if (object.getCards() != null) {
        // This key must stay identical to the case label in read, or a written list would not be
        // read back.
        jsonWriter.name("creditcards");
        cardsAdapter.write(jsonWriter, object.getCards());
      }

      jsonWriter.endObject();
    }

    @Override
    public CardsList read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      List<Card> cards = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped here and unknown keys below, so only creditcards fills the list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "creditcards": {
            cards = cardsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CardsList(cards);
    }
  }
}
