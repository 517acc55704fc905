/*
 * Property is built by passing its nine values to $$AutoValue_Property, and GsonTypeAdapter maps
 * it to and from a JSON object that may hold a nested options array. write emits keys in a fixed
 * order from getters whose names differ from the keys. read takes keys in any order into locals
 * and builds one AutoValue_Property. The options list goes through Gson's list adapter, which
 * handles each element with the adapter Gson resolves for Option.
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

abstract class $AutoValue_Property extends $$AutoValue_Property {
  /**
   * Positional pass-through; seven of the nine arguments are Strings, so a swapped pair still
   * compiles.
   */
  $AutoValue_Property(
      String id,
      Long items_id,
      String name,
      String price_calculation_type,
      String description,
      String choice_type,
      String combo_max_choices,
      String combo_min_choices,
      List<Option> options) {
    super(
        id,
        items_id,
        name,
        price_calculation_type,
        description,
        choice_type,
        combo_max_choices,
        combo_min_choices,
        options);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Property> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<Long> items_idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> price_calculation_typeAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<String> choice_typeAdapter;
    /**
     * The combo choice limits are held as Strings, unlike Option's Integer max_choices and
     * min_choices, so a JSON number here is read as its text form.
     */
    private final TypeAdapter<String> combo_max_choicesAdapter;
    private final TypeAdapter<String> combo_min_choicesAdapter;
    private final TypeAdapter<List<Option>> optionsAdapter;

    /**
     * The anonymous TypeToken subclass keeps List<Option> as the full generic type, which a class
     * literal cannot express.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.items_idAdapter = gson.getAdapter(Long.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.price_calculation_typeAdapter = gson.getAdapter(String.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.choice_typeAdapter = gson.getAdapter(String.class);
      this.combo_max_choicesAdapter = gson.getAdapter(String.class);
      this.combo_min_choicesAdapter = gson.getAdapter(String.class);
      this.optionsAdapter = gson.getAdapter(new TypeToken<List<Option>>() {});
    }

    @Override
    public final void write(JsonWriter writer, Property object) throws IOException {
      // id, items_id, name and price_calculation_type are always written, with nulls left to the
      // delegate; the last five keys are written only when non-null.
      writer.beginObject();
      writer.name("id");
      idAdapter.write(writer, object.getId());
      writer.name("items_id");
      // Getter-to-key mapping: getItemId gives items_id, getAggregation gives
      // price_calculation_type and getType gives choice_type. read must use the same keys.
      items_idAdapter.write(writer, object.getItemId());
      writer.name("name");
      nameAdapter.write(writer, object.getName());
      writer.name("price_calculation_type");
      price_calculation_typeAdapter.write(writer, object.getAggregation());
      if (object.getDescription() != null) {
        writer.name("description");
        descriptionAdapter.write(writer, object.getDescription());
      }
      if (object.getType() != null) {
        writer.name("choice_type");
        choice_typeAdapter.write(writer, object.getType());
      }
      if (object.getComboMaxChoices() != null) {
        writer.name("combo_max_choices");
        combo_max_choicesAdapter.write(writer, object.getComboMaxChoices());
      }
      if (object.getComboMinChoices() != null) {
        writer.name("combo_min_choices");
        combo_min_choicesAdapter.write(writer, object.getComboMinChoices());
      }
      if (object.getOptions() != null) {
        writer.name("options");
        optionsAdapter.write(writer, object.getOptions());
      }
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Property read(JsonReader reader) throws IOException {
      // Needs an object start. Missing keys leave their locals null, explicit nulls are skipped,
      // and a repeated key keeps its last non-null value, so {"name":"a","name":null} gives "a".
      reader.beginObject();
      String id = null;
      Long items_id = null;
      String name = null;
      String price_calculation_type = null;
      String description = null;
      String choice_type = null;
      String combo_max_choices = null;
      String combo_min_choices = null;
      List<Option> options = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(reader);
            continue;
          }
          case "items_id": {
            items_id = items_idAdapter.read(reader);
            continue;
          }
          case "name": {
            name = nameAdapter.read(reader);
            continue;
          }
          case "price_calculation_type": {
            price_calculation_type = price_calculation_typeAdapter.read(reader);
            continue;
          }
          case "description": {
            description = descriptionAdapter.read(reader);
            continue;
          }
          case "choice_type": {
            choice_type = choice_typeAdapter.read(reader);
            continue;
          }
          case "combo_max_choices": {
            combo_max_choices = combo_max_choicesAdapter.read(reader);
            continue;
          }
          case "combo_min_choices": {
            combo_min_choices = combo_min_choicesAdapter.read(reader);
            continue;
          }
          case "options": {
            options = optionsAdapter.read(reader);
            continue;
          }
          // Unknown keys are skipped together with their nested values.
          default:
          reader.skipValue();
        }
      }
      reader.endObject();
      // The locals go to AutoValue_Property in constructor parameter order.
      return new AutoValue_Property(
          id,
          items_id,
          name,
          price_calculation_type,
          description,
          choice_type,
          combo_max_choices,
          combo_min_choices,
          options);
    }
  }
}
