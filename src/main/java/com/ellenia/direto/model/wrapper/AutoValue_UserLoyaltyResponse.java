/*
 * Converts loyalty responses between JSON and immutable values, with "status" and "message"
 * strings and the user's loyalty data under "data". The UserLoyalty adapter is fetched from Gson
 * once in the constructor and does the nested conversion both ways. write names status
 * unconditionally and the other two keys only when non-null. read takes keys in any order and
 * skips JSON nulls and unknown keys.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.UserLoyalty;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserLoyaltyResponse extends $AutoValue_UserLoyaltyResponse {

    AutoValue_UserLoyaltyResponse(
        final String status,
        final String message,
        final UserLoyalty userLoyalty
    ) {
        super(status, message, userLoyalty);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<UserLoyaltyResponse> {
        private final TypeAdapter<String> statusAdapter;
        private final TypeAdapter<String> messageAdapter;
        private final TypeAdapter<UserLoyalty> userLoyaltyAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.statusAdapter = gson.getAdapter(String.class);
            this.messageAdapter = gson.getAdapter(String.class);
            // Whatever adapter Gson resolves for UserLoyalty here is reused for every call.
            this.userLoyaltyAdapter = gson.getAdapter(UserLoyalty.class);
        }

        @Override
        public void write(final JsonWriter out, final UserLoyaltyResponse value) throws IOException {
            out.beginObject();
            out.name("status");
            this.statusAdapter.write(out, value.getStatus());
            if (value.getMessage() != null) {
                out.name("message");
                this.messageAdapter.write(out, value.getMessage());
            }
            if (value.getUserLoyalty() != null) {
                out.name("data");
                this.userLoyaltyAdapter.write(out, value.getUserLoyalty());
            }
            out.endObject();
        }

        @Override
        public UserLoyaltyResponse read(final JsonReader in) throws IOException {
            String status = null;
            String message = null;
            UserLoyalty userLoyalty = null;
            in.beginObject();
            while (in.hasNext()) {
                final String _name = in.nextName();
                // A JSON null is consumed here, so {"data":null} gives the same null userLoyalty
                // as no "data" key.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (_name) {
                    case "status": {
                        status = this.statusAdapter.read(in);
                        break;
                    }
                    case "message": {
                        message = this.messageAdapter.read(in);
                        break;
                    }
                    case "data": {
                        // Exceptions from the UserLoyalty adapter propagate and no response is
                        // built.
                        userLoyalty = this.userLoyaltyAdapter.read(in);
                        break;
                    }
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // Absent fields reach the constructor as null.
            return new AutoValue_UserLoyaltyResponse(status, message, userLoyalty);
        }
    }
}
