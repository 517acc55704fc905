/*
 * Converts voucher-code responses between JSON and immutable values, with "status" and "message"
 * strings and a voucher wrapper under "data". The VoucherWrapper adapter handles that object and
 * keeps the voucher under its own "voucher" key, so a full input reads as
 * {"status":...,"data":{"voucher":{...}}}. write names status unconditionally and the others only
 * when non-null, and read accepts keys in any order.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VoucherCodeResponse extends $AutoValue_VoucherCodeResponse {

    AutoValue_VoucherCodeResponse(
        final String status,
        final String message,
        final VoucherWrapper voucherWrapper
    ) {
        super(status, message, voucherWrapper);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VoucherCodeResponse> {
        private final TypeAdapter<String> statusAdapter;
        private final TypeAdapter<String> messageAdapter;
        private final TypeAdapter<VoucherWrapper> voucherWrapperAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.statusAdapter = gson.getAdapter(String.class);
            this.messageAdapter = gson.getAdapter(String.class);
            // Fetched from Gson once and reused for every call.
            this.voucherWrapperAdapter = gson.getAdapter(VoucherWrapper.class);
        }

        @Override
        public void write(final JsonWriter out, final VoucherCodeResponse value) throws IOException {
            out.beginObject();
            out.name("status");
            this.statusAdapter.write(out, value.getStatus());
            if (value.getMessage() != null) {
                out.name("message");
                this.messageAdapter.write(out, value.getMessage());
            }
            if (value.getVoucherWrapper() != null) {
                out.name("data");
                this.voucherWrapperAdapter.write(out, value.getVoucherWrapper());
            }
            out.endObject();
        }

        @Override
        public VoucherCodeResponse read(final JsonReader in) throws IOException {
            String status = null;
            String message = null;
            VoucherWrapper voucherWrapper = null;
            in.beginObject();
            while (in.hasNext()) {
                final String _name = in.nextName();
                // JSON nulls are skipped, so {"data":null} and a missing "data" both give a null
                // voucherWrapper.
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
                        // Exceptions from the nested adapter propagate and no response is built.
                        voucherWrapper = this.voucherWrapperAdapter.read(in);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped whole, nested values included.
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // Absent keys reach the constructor as null.
            return new AutoValue_VoucherCodeResponse(status, message, voucherWrapper);
        }
    }
}
