/*
 * Converts order-submission responses between JSON and immutable values: strings under "status",
 * "message" and "code", and the submission result under "data". The SubmitOrderWrapper adapter
 * handles "data" and reads "transaction_result" and "order", so a full input looks like
 * {"status":...,"data":{"transaction_result":1,"order":{...}}}. write emits status, message, code,
 * data in that order, and read accepts any order.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SubmitOrderResponse extends $AutoValue_SubmitOrderResponse {

    AutoValue_SubmitOrderResponse(
        final String status,
        final String message,
        final String code,
        final SubmitOrderWrapper submitOrderWrapper
    ) {
        super(status, message, code, submitOrderWrapper);
    }

    /**
     * code maps to "code" (the failure code, as in SignUpResponse and AddressResponse) and
     * submitOrderWrapper to "data".
     */
    public static final class GsonTypeAdapter extends TypeAdapter<SubmitOrderResponse> {
        private final TypeAdapter<String> statusAdapter;
        private final TypeAdapter<String> messageAdapter;
        private final TypeAdapter<String> codeAdapter;
        private final TypeAdapter<SubmitOrderWrapper> submitOrderWrapperAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.statusAdapter = gson.getAdapter(String.class);
            this.messageAdapter = gson.getAdapter(String.class);
            this.codeAdapter = gson.getAdapter(String.class);
            // Fetched once from Gson and reused; whatever adapter Gson supplies for
            // SubmitOrderWrapper handles the nested object.
            this.submitOrderWrapperAdapter = gson.getAdapter(SubmitOrderWrapper.class);
        }

        @Override
        public void write(final JsonWriter out, final SubmitOrderResponse value) throws IOException {
            out.beginObject();
            out.name("status");
            this.statusAdapter.write(out, value.getStatus());
            if (value.getMessage() != null) {
                out.name("message");
                this.messageAdapter.write(out, value.getMessage());
            }
            if (value.getCode() != null) {
                out.name("code");
                this.codeAdapter.write(out, value.getCode());
            }
            if (value.getSubmitOrderWrapper() != null) {
                out.name("data");
                this.submitOrderWrapperAdapter.write(out, value.getSubmitOrderWrapper());
            }
            out.endObject();
        }

        @Override
        public SubmitOrderResponse read(final JsonReader in) throws IOException {
            String status = null;
            String message = null;
            String code = null;
            SubmitOrderWrapper submitOrderWrapper = null;
            in.beginObject();
            while (in.hasNext()) {
                final String _name = in.nextName();
                // JSON nulls are skipped here, so {"code":null} and a missing "code" both leave
                // code null.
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
                    case "code": {
                        code = this.codeAdapter.read(in);
                        break;
                    }
                    case "data": {
                        // Exceptions from the nested adapter, such as a non-integer
                        // transaction_result, propagate out of this read with no partial response.
                        submitOrderWrapper = this.submitOrderWrapperAdapter.read(in);
                        break;
                    }
                    default: {
                        // Keys other than these four are skipped whole.
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // Any of the four arguments may be null here.
            return new AutoValue_SubmitOrderResponse(status, message, code, submitOrderWrapper);
        }
    }
}
