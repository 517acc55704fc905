/*
 * Holds a payment's four values and streams them to and from JSON. Write always emits all four
 * keys and hands null values to the delegate adapters instead of skipping them. Read skips JSON
 * nulls and unknown keys, then builds the object from whatever keys it found.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Payment extends $AutoValue_Payment {
  AutoValue_Payment(
      final String id,
      final String name,
      final Integer requireChange,
      final String type) {
    super(
        id,
        name,
        requireChange,
        type);
  }

  /**
   * Unlike the Order and Token adapters, this one has no null checks in write, so each key appears
   * in the output even when its getter returns null.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Payment> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Integer> requireChangeAdapter;
    private final TypeAdapter<String> typeAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.requireChangeAdapter = gson.getAdapter(Integer.class);
      this.typeAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(final JsonWriter out, final Payment value) throws IOException {
      out.beginObject();
      // Each key is paired with one getter here and one local in read. For example, "id" carries
      // getId() and "type" carries getType(). Both sides must change together.
      out.name("id");
      this.idAdapter.write(out, value.getId());
      out.name("name");
      this.nameAdapter.write(out, value.getName());
      out.name("require_change");
      this.requireChangeAdapter.write(out, value.getRequireChange());
      out.name("type");
      this.typeAdapter.write(out, value.getType());
      out.endObject();
    }

    @Override
    public Payment read(final JsonReader in) throws IOException {
      // Each local starts null, so a missing key gives a null value in the built Payment.
      String id = null;
      String name = null;
      Integer requireChange = null;
      String type = null;
      in.beginObject();
      while (in.hasNext()) {
        // The name name2 avoids clashing with the local name, which holds the payment's own name
        // value.
        final String name2 = in.nextName();
        // A JSON null is skipped before the switch, so the delegate never sees it and the local
        // stays null, or keeps the value from an earlier duplicate key.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (name2) {
          case "id":
            id = this.idAdapter.read(in);
            continue;
          case "name":
            name = this.nameAdapter.read(in);
            continue;
          case "require_change":
            requireChange = this.requireChangeAdapter.read(in);
            continue;
          case "type":
            type = this.typeAdapter.read(in);
            continue;
          // Unknown keys are skipped whole, so extra fields in the input are ignored.
          default:
            in.skipValue();
        }
      }
      in.endObject();
      return new AutoValue_Payment(
          id,
          name,
          requireChange,
          type);
    }
  }
}
