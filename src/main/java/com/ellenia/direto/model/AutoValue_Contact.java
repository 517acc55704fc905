/*
 * Converts Contact values to and from JSON objects with Gson under the keys doc, email, name,
 * signup and telephone. read walks the object's keys, keeps the last non-null value for each known
 * key and skips the rest. It then builds the contact from five locals that default to null. write
 * emits all five keys in that order on every call.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Contact extends $AutoValue_Contact {

  AutoValue_Contact(
      String doc,
      String email,
      String name,
      Boolean signup,
      String telephone) {
    super(doc, email, name, signup, telephone);
  }

  /**
   * Holds one adapter per field, fetched once from the Gson instance when this adapter is built.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Contact> {
    private final TypeAdapter<String> docAdapter;
    private final TypeAdapter<String> emailAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Boolean> signupAdapter;
    private final TypeAdapter<String> telephoneAdapter;
    
    public GsonTypeAdapter(Gson gson) {
      this.docAdapter = gson.getAdapter(String.class);
      this.emailAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.signupAdapter = gson.getAdapter(Boolean.class);
      this.telephoneAdapter = gson.getAdapter(String.class);
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public Contact read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String doc = null;
      String email = null;
      String name = null;
      Boolean signup = null;
      String telephone = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is skipped, so that field keeps its null default just as if the key were
        // missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "doc": {
            doc = this.docAdapter.read(jsonReader);
            break;
          }
          case "email": {
            email = this.emailAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = this.nameAdapter.read(jsonReader);
            break;
          }
          case "signup": {
            signup = this.signupAdapter.read(jsonReader);
            break;
          }
          case "telephone": {
            telephone = this.telephoneAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their values, nested ones included, so extra
          // fields do not stop the read.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For {"name": "Test", "signup": true, "age": 30} the result has name "Test" and signup
      // true. age is skipped, and doc, email and telephone stay null.
      return new AutoValue_Contact(
          doc, 
          email, 
          name, 
          signup, 
          telephone);
    }
    
    @Override
    public void write(JsonWriter jsonWriter, Contact object) throws IOException {
      jsonWriter.beginObject();
      // The doc key is filled from getDocument. A null field is passed to its adapter as is rather
      // than leaving the key out.
      jsonWriter.name("doc");
      this.docAdapter.write(jsonWriter, object.getDocument());
      jsonWriter.name("email");
      this.emailAdapter.write(jsonWriter, object.getEmail());
      jsonWriter.name("name");
      this.nameAdapter.write(jsonWriter, object.getName());
      jsonWriter.name("signup");
      this.signupAdapter.write(jsonWriter, object.isSignup());
      jsonWriter.name("telephone");
      this.telephoneAdapter.write(jsonWriter, object.getTelephone());
      jsonWriter.endObject();
    }
    
  }

}
