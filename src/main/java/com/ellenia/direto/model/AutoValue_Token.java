/*
 * Holds an access token and its description and streams them to and from JSON. Write emits only
 * the non-null values, under "token" and "description". Read ignores unknown keys and JSON nulls,
 * so a missing key and an explicit null both produce a null value.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Token extends $AutoValue_Token {
  AutoValue_Token(
      final String accessToken,
      final String description) {
    super(
        accessToken,
        description);
  }

  /**
   * Streams a Token to and from JSON. getAccessToken() travels under "token" and getDescription()
   * under "description". Read must use the same pairing.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Token> {
    private final TypeAdapter<String> tokenAdapter;
    private final TypeAdapter<String> descriptionAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.tokenAdapter = gson.getAdapter(String.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(final JsonWriter out, final Token value) throws IOException {
      out.beginObject();
      // A null access token omits the "token" key entirely. For example, a Token with only a
      // description writes {"description":"..."}.
      if (value.getAccessToken() != null)  {
        out.name("token");
        this.tokenAdapter.write(out, value.getAccessToken());
      }
      if (value.getDescription() != null)  {
        out.name("description");
        this.descriptionAdapter.write(out, value.getDescription());
      }
      out.endObject();
    }

    @Override
    public Token read(final JsonReader in) throws IOException {
      String accessToken = null;
      String description = null;
      in.beginObject();
      while (in.hasNext()) {
        final String name = in.nextName();
        // The null token is consumed before the switch, so the delegate adapter never sees it and
        // the local stays null.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (name) {
          case "token":
            accessToken = this.tokenAdapter.read(in);
            continue;
          case "description":
            description = this.descriptionAdapter.read(in);
            continue;
          // Any other key has its value skipped whole, so extra fields such as an expiry entry do
          // not stop parsing.
          default:
            in.skipValue();
        }
      }
      in.endObject();
      return new AutoValue_Token(
          accessToken,
          description);
    }
  }
}
