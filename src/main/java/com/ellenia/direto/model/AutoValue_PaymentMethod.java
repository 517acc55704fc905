/*
 * Holds a payment method's four values and streams them to and from JSON under fixed keys. Write
 * emits every key on each call and does not check for nulls. Read accepts keys in any order,
 * ignores unknown keys and JSON nulls, and leaves a value null when its key is missing.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PaymentMethod extends $AutoValue_PaymentMethod {
  AutoValue_PaymentMethod(
      final String id,
      final String name,
      final String code,
      final Boolean askForChange) {
    super(
        id,
        name,
        code,
        askForChange);
  }

  /**
   * The delegate for getCode() is named encodedNameAdapter after its JSON key, not after the
   * property it carries.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<PaymentMethod> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> encodedNameAdapter;
    private final TypeAdapter<Boolean> askForChangeAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.encodedNameAdapter = gson.getAdapter(String.class);
      this.askForChangeAdapter = gson.getAdapter(Boolean.class);
    }

    @Override
    public void write(final JsonWriter out, final PaymentMethod value) throws IOException {
      out.beginObject();
      // The key-to-field pairing is fixed: "id" holds getId(), "name" holds getName(),
      // "encoded_name" holds getCode() and "ask_for_change" holds getAskForChange(). Read uses the
      // same mapping.
      out.name("id");
      this.idAdapter.write(out, value.getId());
      out.name("name");
      this.nameAdapter.write(out, value.getName());
      out.name("encoded_name");
      this.encodedNameAdapter.write(out, value.getCode());
      out.name("ask_for_change");
      this.askForChangeAdapter.write(out, value.getAskForChange());
      out.endObject();
    }

    @Override
    public PaymentMethod read(final JsonReader in) throws IOException {
      String id = null;
      String name = null;
      // code is filled only from the "encoded_name" key; a JSON key called "code" would fall to
      // the default case and be discarded.
      String code = null;
      Boolean askForChange = null;
      in.beginObject();
      while (in.hasNext()) {
        // The name name2 keeps the loop variable apart from the local name, which holds the
        // method's name value.
        final String name2 = in.nextName();
        // The null token is consumed here, so askForChange stays null rather than becoming false
        // when the input has "ask_for_change": null.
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
          case "encoded_name":
            code = this.encodedNameAdapter.read(in);
            continue;
          case "ask_for_change":
            askForChange = this.askForChangeAdapter.read(in);
            continue;
          // Unknown keys have their values skipped whole, so extra fields in the input do not
          // break parsing.
          default:
            in.skipValue();
        }
      }
      in.endObject();
      return new AutoValue_PaymentMethod(
          id,
          name,
          code,
          askForChange);
    }
  }
}
