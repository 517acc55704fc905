/*
 * Item is built by passing its seventeen values up to $$AutoValue_Item, and GsonTypeAdapter
 * converts an Item to and from a JSON object. The adapter looks up one Gson delegate per field
 * when it is built. write then emits keys in a fixed order from the getters. read accepts keys in
 * any order, collects them into locals and makes one AutoValue_Item constructor call. Keys are the
 * JSON names, not the getter names, so write and read must keep the same spellings for a round
 * trip to hold.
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

abstract class $AutoValue_Item extends $$AutoValue_Item {
  /**
   * Arguments are passed on positionally, and eleven of them are Strings, so a swapped pair still
   * compiles but lands values in the wrong fields.
   */
  $AutoValue_Item(
      Long id,
      String name,
      Double numeric_price,
      String formatted_price,
      String type,
      String title,
      String encoded_name,
      String description,
      Integer stores_id,
      String status,
      String original_status,
      String cover_photo,
      Double total,
      String formatted_total,
      Integer amount,
      String comments,
      List<Property> properties) {
    super(
        id,
        name,
        numeric_price,
        formatted_price,
        type,
        title,
        encoded_name,
        description,
        stores_id,
        status,
        original_status,
        cover_photo,
        total,
        formatted_total,
        amount,
        comments,
        properties);
  }

  /**
   * Holds only delegates resolved once in the constructor, so one instance can serve any number of
   * reads and writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Item> {
    /**
     * One delegate per JSON key, declared in key order; all eleven String delegates come from the
     * same String lookup.
     */
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Double> numeric_priceAdapter;
    private final TypeAdapter<String> formatted_priceAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> encoded_nameAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<Integer> stores_idAdapter;
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> original_statusAdapter;
    private final TypeAdapter<String> cover_photoAdapter;
    private final TypeAdapter<Double> totalAdapter;
    private final TypeAdapter<String> formatted_totalAdapter;
    private final TypeAdapter<Integer> amountAdapter;
    private final TypeAdapter<String> commentsAdapter;
    private final TypeAdapter<List<Property>> propertiesAdapter;

    /**
     * Every delegate is resolved here rather than per call. properties needs a TypeToken because
     * List<Property> has no class literal, and the token keeps the element type so Gson reads each
     * list entry with its adapter for Property.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.numeric_priceAdapter = gson.getAdapter(Double.class);
      this.formatted_priceAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.encoded_nameAdapter = gson.getAdapter(String.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.stores_idAdapter = gson.getAdapter(Integer.class);
      this.statusAdapter = gson.getAdapter(String.class);
      this.original_statusAdapter = gson.getAdapter(String.class);
      this.cover_photoAdapter = gson.getAdapter(String.class);
      this.totalAdapter = gson.getAdapter(Double.class);
      this.formatted_totalAdapter = gson.getAdapter(String.class);
      this.amountAdapter = gson.getAdapter(Integer.class);
      this.commentsAdapter = gson.getAdapter(String.class);
      this.propertiesAdapter = gson.getAdapter(new TypeToken<List<Property>>() {});
    }

    @Override
    public final void write(JsonWriter writer, Item item) throws IOException {
      // The keys up to formatted_price are always written, and a null getter value is handed to
      // the delegate and the writer's null handling. Every later key is written only when its
      // getter is non-null, so an Item with only id set emits no more than the first four keys.
      writer.beginObject();
      writer.name("id");
      // Getter names differ from keys: getItemId feeds "id", getPrice feeds "numeric_price", and
      // further down getStoreId feeds "stores_id" and getTotalPrice feeds "total". read must match
      // these keys.
      idAdapter.write(writer, item.getItemId());
      writer.name("name");
      nameAdapter.write(writer, item.getName());
      writer.name("numeric_price");
      numeric_priceAdapter.write(writer, item.getPrice());
      writer.name("formatted_price");
      formatted_priceAdapter.write(writer, item.getFormattedPrice());
      if (item.getType() != null) {
        writer.name("type");
        typeAdapter.write(writer, item.getType());
      }
      if (item.getTitle() != null) {
        writer.name("title");
        titleAdapter.write(writer, item.getTitle());
      }
      if (item.getEncodedName() != null) {
        writer.name("encoded_name");
        encoded_nameAdapter.write(writer, item.getEncodedName());
      }
      if (item.getDescription() != null) {
        writer.name("description");
        descriptionAdapter.write(writer, item.getDescription());
      }
      if (item.getStoreId() != null) {
        writer.name("stores_id");
        stores_idAdapter.write(writer, item.getStoreId());
      }
      if (item.getStatus() != null) {
        writer.name("status");
        statusAdapter.write(writer, item.getStatus());
      }
      if (item.getOriginalStatus() != null) {
        writer.name("original_status");
        original_statusAdapter.write(writer, item.getOriginalStatus());
      }
      if (item.getCoverPhoto() != null) {
        writer.name("cover_photo");
        cover_photoAdapter.write(writer, item.getCoverPhoto());
      }
      if (item.getTotalPrice() != null) {
        writer.name("total");
        totalAdapter.write(writer, item.getTotalPrice());
      }
      if (item.getFormattedTotal() != null) {
        writer.name("formatted_total");
        formatted_totalAdapter.write(writer, item.getFormattedTotal());
      }
      if (item.getAmount() != null) {
        writer.name("amount");
        amountAdapter.write(writer, item.getAmount());
      }
      if (item.getComments() != null) {
        writer.name("comments");
        commentsAdapter.write(writer, item.getComments());
      }
      if (item.getProperties() != null) {
        writer.name("properties");
        propertiesAdapter.write(writer, item.getProperties());
      }
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Item read(JsonReader reader) throws IOException {
      // The reader must be at the start of a JSON object; beginObject throws otherwise, for
      // example when the whole value is a bare null.
      reader.beginObject();
      // Each local starts null and stays null when its key is absent, so the built Item carries
      // null for every field the JSON omitted.
      Long id = null;
      String name = null;
      Double numeric_price = null;
      String formatted_price = null;
      String type = null;
      String title = null;
      String encoded_name = null;
      String description = null;
      Integer stores_id = null;
      String status = null;
      String original_status = null;
      String cover_photo = null;
      Double total = null;
      String formatted_total = null;
      Integer amount = null;
      String comments = null;
      List<Property> properties = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // An explicit JSON null is consumed here before the switch, so it never overwrites a
        // local. For {"id":5,"id":null}, id ends as 5.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        // Each case reads one value and continues the loop. A repeated key overwrites the earlier
        // value, so {"id":1,"id":2} yields id 2.
        switch (_name) {
          case "id": {
            id = idAdapter.read(reader);
            continue;
          }
          case "name": {
            name = nameAdapter.read(reader);
            continue;
          }
          case "numeric_price": {
            numeric_price = numeric_priceAdapter.read(reader);
            continue;
          }
          case "formatted_price": {
            formatted_price = formatted_priceAdapter.read(reader);
            continue;
          }
          case "type": {
            type = typeAdapter.read(reader);
            continue;
          }
          case "title": {
            title = titleAdapter.read(reader);
            continue;
          }
          case "encoded_name": {
            encoded_name = encoded_nameAdapter.read(reader);
            continue;
          }
          case "description": {
            description = descriptionAdapter.read(reader);
            continue;
          }
          case "stores_id": {
            stores_id = stores_idAdapter.read(reader);
            continue;
          }
          case "status": {
            status = statusAdapter.read(reader);
            continue;
          }
          case "original_status": {
            original_status = original_statusAdapter.read(reader);
            continue;
          }
          case "cover_photo": {
            cover_photo = cover_photoAdapter.read(reader);
            continue;
          }
          case "total": {
            total = totalAdapter.read(reader);
            continue;
          }
          case "formatted_total": {
            formatted_total = formatted_totalAdapter.read(reader);
            continue;
          }
          case "amount": {
            amount = amountAdapter.read(reader);
            continue;
          }
          case "comments": {
            comments = commentsAdapter.read(reader);
            continue;
          }
          case "properties": {
            properties = propertiesAdapter.read(reader);
            continue;
          }
          // A key not listed above is skipped together with its whole value, nested objects and
          // arrays included.
          default:
          reader.skipValue();
        }
      }
      // Closes the object once hasNext reports no more members, then passes the locals to
      // AutoValue_Item in the same order as the constructor parameters.
      reader.endObject();
      return new AutoValue_Item(
          id,
          name,
          numeric_price,
          formatted_price,
          type,
          title,
          encoded_name,
          description,
          stores_id,
          status,
          original_status,
          cover_photo,
          total,
          formatted_total,
          amount,
          comments,
          properties);
    }
  }
}
