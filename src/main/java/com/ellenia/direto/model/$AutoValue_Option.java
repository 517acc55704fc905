/*
 * Option is built by passing its nine values to $$AutoValue_Option, and GsonTypeAdapter maps an
 * Option to and from a JSON object. write emits keys in a fixed order from the getters. read
 * accepts keys in any order, fills locals and then builds one AutoValue_Option. Keys are the JSON
 * names, so write and read must keep the same spellings for a round trip.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Option extends $$AutoValue_Option {
  /**
   * Arguments pass through positionally. id, name, description and status are all Strings, and
   * amount, max_choices and min_choices are all Integers, so a swap within either group still
   * compiles.
   */
  $AutoValue_Option(
      String id,
      String name,
      Double price,
      Integer amount,
      Integer max_choices,
      Integer min_choices,
      Long properties_id,
      String description,
      String status) {
    super(
        id,
        name,
        price,
        amount,
        max_choices,
        min_choices,
        properties_id,
        description,
        status);
  }

  /**
   * Keeps only delegates resolved once from Gson, so a single instance serves every read and
   * write.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Option> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Double> priceAdapter;
    private final TypeAdapter<Integer> amountAdapter;
    private final TypeAdapter<Integer> max_choicesAdapter;
    private final TypeAdapter<Integer> min_choicesAdapter;
    private final TypeAdapter<Long> properties_idAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<String> statusAdapter;

    /**
     * Each delegate matches its field's boxed type. id is a String while properties_id is a Long,
     * so a numeric JSON id is read as its text by Gson's String adapter.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.priceAdapter = gson.getAdapter(Double.class);
      this.amountAdapter = gson.getAdapter(Integer.class);
      this.max_choicesAdapter = gson.getAdapter(Integer.class);
      this.min_choicesAdapter = gson.getAdapter(Integer.class);
      this.properties_idAdapter = gson.getAdapter(Long.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.statusAdapter = gson.getAdapter(String.class);
    }

    @Override
    public final void write(JsonWriter writer, Option object) throws IOException {
      // id, name and price are always written, with nulls left to the delegate; the remaining six
      // keys appear only when their getter is non-null.
      writer.beginObject();
      writer.name("id");
      // getOptionId feeds "id", getPropertyId feeds "properties_id", and getMaxChoices and
      // getMinChoices feed the snake_case choice keys; read uses the same spellings.
      idAdapter.write(writer, object.getOptionId());
      writer.name("name");
      nameAdapter.write(writer, object.getName());
      writer.name("price");
      priceAdapter.write(writer, object.getPrice());
      if (object.getAmount() != null) {
        writer.name("amount");
        amountAdapter.write(writer, object.getAmount());
      }
      if (object.getMaxChoices() != null) {
        writer.name("max_choices");
        max_choicesAdapter.write(writer, object.getMaxChoices());
      }
      if (object.getMinChoices() != null) {
        writer.name("min_choices");
        min_choicesAdapter.write(writer, object.getMinChoices());
      }
      if (object.getPropertyId() != null) {
        writer.name("properties_id");
        properties_idAdapter.write(writer, object.getPropertyId());
      }
      if (object.getDescription() != null) {
        writer.name("description");
        descriptionAdapter.write(writer, object.getDescription());
      }
      if (object.getStatus() != null) {
        writer.name("status");
        statusAdapter.write(writer, object.getStatus());
      }
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Option read(JsonReader reader) throws IOException {
      // Requires the reader to be at an object start; any key that is missing leaves its local
      // null in the result.
      reader.beginObject();
      String id = null;
      String name = null;
      Double price = null;
      Integer amount = null;
      Integer max_choices = null;
      Integer min_choices = null;
      Long properties_id = null;
      String description = null;
      String status = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Explicit JSON nulls are skipped and never overwrite a value from an earlier duplicate
        // key; otherwise the last occurrence of a key wins.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(reader);
            continue;
          }
          case "name": {
            name = nameAdapter.read(reader);
            continue;
          }
          case "price": {
            price = priceAdapter.read(reader);
            continue;
          }
          case "amount": {
            amount = amountAdapter.read(reader);
            continue;
          }
          case "max_choices": {
            max_choices = max_choicesAdapter.read(reader);
            continue;
          }
          case "min_choices": {
            min_choices = min_choicesAdapter.read(reader);
            continue;
          }
          case "properties_id": {
            properties_id = properties_idAdapter.read(reader);
            continue;
          }
          case "description": {
            description = descriptionAdapter.read(reader);
            continue;
          }
          case "status": {
            status = statusAdapter.read(reader);
            continue;
          }
          // Keys not listed are skipped together with their whole value.
          default:
          reader.skipValue();
        }
      }
      reader.endObject();
      // The locals go to AutoValue_Option in constructor parameter order.
      return new AutoValue_Option(
          id,
          name,
          price,
          amount,
          max_choices,
          min_choices,
          properties_id,
          description,
          status);
    }
  }
}
