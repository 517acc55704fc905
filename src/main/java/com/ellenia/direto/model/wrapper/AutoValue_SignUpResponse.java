/*
 * Converts sign-up responses between JSON objects and immutable values, with string fields under
 * "status", "message" and "code" and a nested login object under "data". Each adapter field is
 * fetched from Gson once, in the constructor, and reused, and the LoginWrapper adapter does all
 * the nested work in both directions. write emits keys in the order status, message, data, code.
 * read accepts them in any order, collects them into locals and builds the value only after the
 * closing brace.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SignUpResponse extends $AutoValue_SignUpResponse {

    /**
     * Package-private, like the class itself, so code outside this package gets instances through
     * the adapter's read.
     */
    AutoValue_SignUpResponse(
        final String status,
        final String message,
        final LoginWrapper loginWrapper,
        final String code
    ) {
        super(status, message, loginWrapper, code);
    }

    /**
     * Maps loginWrapper to the JSON key "data" and the failure code to "code". Renaming the
     * getters leaves the wire format unchanged. Editing these key strings changes both reading and
     * writing.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<SignUpResponse> {
        private final TypeAdapter<String> statusAdapter;
        private final TypeAdapter<String> messageAdapter;
        private final TypeAdapter<LoginWrapper> loginWrapperAdapter;
        private final TypeAdapter<String> codeAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.statusAdapter = gson.getAdapter(String.class);
            this.messageAdapter = gson.getAdapter(String.class);
            this.loginWrapperAdapter = gson.getAdapter(LoginWrapper.class);
            this.codeAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(final JsonWriter out, final SignUpResponse value) throws IOException {
            out.beginObject();
            out.name("status");
            this.statusAdapter.write(out, value.getStatus());
            if (value.getMessage() != null) {
                out.name("message");
                this.messageAdapter.write(out, value.getMessage());
            }
            if (value.getLoginWrapper() != null) {
                out.name("data");
                this.loginWrapperAdapter.write(out, value.getLoginWrapper());
            }
            if (value.getCode() != null) {
                out.name("code");
                this.codeAdapter.write(out, value.getCode());
            }
            out.endObject();
        }

        @Override
        public SignUpResponse read(final JsonReader in) throws IOException {
            String status = null;
            String message = null;
            LoginWrapper loginWrapper = null;
            String code = null;
            in.beginObject();
            while (in.hasNext()) {
                final String _name = in.nextName();
                // A JSON null is consumed and treated like a missing key, so {"data":null} leaves
                // loginWrapper null.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                // Keys other than these four are skipped whole, nested values included; a repeated
                // key keeps its last value.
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
                        loginWrapper = this.loginWrapperAdapter.read(in);
                        break;
                    }
                    case "code": {
                        code = this.codeAdapter.read(in);
                        break;
                    }
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new AutoValue_SignUpResponse(status, message, loginWrapper, code);
        }
    }
}
