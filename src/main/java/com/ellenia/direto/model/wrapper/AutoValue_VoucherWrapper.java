/*
 * Converts a single-field wrapper between JSON and an immutable value, with the voucher under the
 * key "voucher". write leaves the key out when voucher is null, giving {}. read turns {},
 * {"voucher":null} and any object without that key into a wrapper with a null voucher.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Voucher;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VoucherWrapper extends $AutoValue_VoucherWrapper {

    AutoValue_VoucherWrapper(
        final Voucher voucher
    ) {
        super(voucher);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VoucherWrapper> {
        private final TypeAdapter<Voucher> voucherAdapter;

        public GsonTypeAdapter(final Gson gson) {
            // The Voucher adapter is resolved once here and reused for every read and write.
            this.voucherAdapter = gson.getAdapter(Voucher.class);
        }

        @Override
        public void write(final JsonWriter out, final VoucherWrapper value) throws IOException {
            out.beginObject();
            if (value.getVoucher() != null) {
                out.name("voucher");
                this.voucherAdapter.write(out, value.getVoucher());
            }
            out.endObject();
        }

        @Override
        public VoucherWrapper read(final JsonReader in) throws IOException {
            Voucher voucher = null;
            in.beginObject();
            while (in.hasNext()) {
                final String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (_name) {
                    case "voucher": {
                        // Exceptions from the Voucher adapter propagate out of read.
                        voucher = this.voucherAdapter.read(in);
                        break;
                    }
                    default: {
                        // Other keys are skipped whole, so extra input fields cause no error.
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new AutoValue_VoucherWrapper(voucher);
        }
    }
}
