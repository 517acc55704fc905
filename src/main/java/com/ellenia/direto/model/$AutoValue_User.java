/*
 * Maps the User model to and from a JSON object of ten string keys through a Gson TypeAdapter, and
 * forwards constructor arguments unchanged to $$AutoValue_User. Every key is optional in both
 * directions. write leaves out any field whose getter returns null, and read leaves null any field
 * that is absent, null or unrecognised. Delegates are fetched once from Gson in the constructor
 * and reused by write and read.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_User extends $$AutoValue_User {
  $AutoValue_User(String email, String id, String document, String first_name, String last_name, String telephone, String birth_date, String password, String description, String facebook_id) {
    super(email, id, document, first_name, last_name, telephone, birth_date, password, description, facebook_id);
  }

  /**
   * Raw TypeAdapter: write expects a non-null User and casts to it, and read returns an
   * AutoValue_User typed as Object.
   */
  public static final class GsonTypeAdapter extends TypeAdapter {
    private final TypeAdapter<String> emailAdapter;
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> documentAdapter;
    private final TypeAdapter<String> first_nameAdapter;
    private final TypeAdapter<String> last_nameAdapter;
    private final TypeAdapter<String> telephoneAdapter;
    private final TypeAdapter<String> birth_dateAdapter;
    private final TypeAdapter<String> passwordAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<String> facebook_idAdapter;

    /**
     * All ten delegates are String adapters from the same Gson, so a custom String adapter
     * registered there applies to every User field.
     */
    public GsonTypeAdapter(Gson gson) {
      this.emailAdapter = gson.getAdapter(String.class);
      this.idAdapter = gson.getAdapter(String.class);
      this.documentAdapter = gson.getAdapter(String.class);
      this.first_nameAdapter = gson.getAdapter(String.class);
      this.last_nameAdapter = gson.getAdapter(String.class);
      this.telephoneAdapter = gson.getAdapter(String.class);
      this.birth_dateAdapter = gson.getAdapter(String.class);
      this.passwordAdapter = gson.getAdapter(String.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.facebook_idAdapter = gson.getAdapter(String.class);
    }

    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
      // The cast and the getter calls assume o is a non-null User.
      User object = (User) o;
      writer.beginObject();
      if (object.getEmail() != null) {
        writer.name("email");
        this.emailAdapter.write(writer, object.getEmail());
      }
      if (object.getId() != null) {
        writer.name("id");
        this.idAdapter.write(writer, object.getId());
      }
      if (object.getDocument() != null) {
        writer.name("document");
        this.documentAdapter.write(writer, object.getDocument());
      }
      if (object.getFirstName() != null) {
        writer.name("first_name");
        this.first_nameAdapter.write(writer, object.getFirstName());
      }
      if (object.getLastName() != null) {
        writer.name("last_name");
        this.last_nameAdapter.write(writer, object.getLastName());
      }
      if (object.getTelephone() != null) {
        writer.name("telephone");
        this.telephoneAdapter.write(writer, object.getTelephone());
      }
      if (object.getBirthDate() != null) {
        writer.name("birth_date");
        this.birth_dateAdapter.write(writer, object.getBirthDate());
      }
      if (object.getPassword() != null) {
        writer.name("password");
        this.passwordAdapter.write(writer, object.getPassword());
      }
      if (object.getDescription() != null) {
        writer.name("description");
        this.descriptionAdapter.write(writer, object.getDescription());
      }
      if (object.getFacebookId() != null) {
        writer.name("facebook_id");
        this.facebook_idAdapter.write(writer, object.getFacebookId());
      }
      writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
      // Requires the next token to start an object. Locals begin null, so any key not present
      // reaches the constructor as null, and a key given twice keeps its last non-null value.
      reader.beginObject();
      String email = null;
      String id = null;
      String document = null;
      String first_name = null;
      String last_name = null;
      String telephone = null;
      String birth_date = null;
      String password = null;
      String description = null;
      String facebook_id = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Explicit JSON nulls are consumed and ignored here, so they never reach a String adapter.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        // continue inside each case skips to the next loop iteration instead of leaving the
        // switch, so a matched key is never also skipped.
        switch (_name) {
          case "email": {
            email = this.emailAdapter.read(reader);
            continue;
          }
          case "id": {
            id = this.idAdapter.read(reader);
            continue;
          }
          case "document": {
            document = this.documentAdapter.read(reader);
            continue;
          }
          case "first_name": {
            first_name = this.first_nameAdapter.read(reader);
            continue;

          }
          case "last_name": {
            last_name = this.last_nameAdapter.read(reader);
            continue;
          }
          case "telephone": {
            telephone = this.telephoneAdapter.read(reader);
            continue;
          }
          case "birth_date": {
            birth_date = this.birth_dateAdapter.read(reader);
            continue;
          }
          case "password": {
            password = this.passwordAdapter.read(reader);
            continue;
          }
          case "description": {
            description = this.descriptionAdapter.read(reader);
            continue;
          }
          case "facebook_id": {
            facebook_id = this.facebook_idAdapter.read(reader);
            continue;
          }
          // Unrecognised keys have their full value skipped, nested structures included.
          default: {
            reader.skipValue();
          }
        }
      }
      // The closing brace must be consumed before the User is built, and the arguments follow the
      // constructor's order.
      reader.endObject();
      return new AutoValue_User(email, id, document, first_name, last_name, telephone, birth_date, password, description, facebook_id);
    }
  }
}
