/*
 * Converts the submission result between JSON and an immutable value, with an Integer under the
 * snake_case key "transaction_result" and an order under "order". Both fields are optional in both
 * directions. Null fields are left out on write, so a wrapper with neither writes {}, and absent
 * or null keys stay null on read.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Order;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SubmitOrderWrapper extends $AutoValue_SubmitOrderWrapper {

    AutoValue_SubmitOrderWrapper(
        final Integer transactionResult,
        final Order order
    ) {
        super(transactionResult, order);
    }

    /**
     * The transaction result is carried under "transaction_result", and the order under "order".
     */
    public static final class GsonTypeAdapter extends TypeAdapter<SubmitOrderWrapper> {
        private final TypeAdapter<Integer> transactionResultAdapter;
        private final TypeAdapter<Order> orderAdapter;

        public GsonTypeAdapter(final Gson gson) {
            // Gson's Integer adapter also accepts a quoted number, so "transaction_result":"2"
            // reads as 2.
            this.transactionResultAdapter = gson.getAdapter(Integer.class);
            this.orderAdapter = gson.getAdapter(Order.class);
        }

        @Override
        public void write(final JsonWriter out, final SubmitOrderWrapper value) throws IOException {
            out.beginObject();
            if (value.getTransactionResult() != null) {
                out.name("transaction_result");
                this.transactionResultAdapter.write(out, value.getTransactionResult());
            }
            if (value.getOrder() != null) {
                out.name("order");
                this.orderAdapter.write(out, value.getOrder());
            }
            out.endObject();
        }

        @Override
        public SubmitOrderWrapper read(final JsonReader in) throws IOException {
            Integer transactionResult = null;
            Order order = null;
            in.beginObject();
            while (in.hasNext()) {
                final String _name = in.nextName();
                // A JSON null is skipped before the switch, so the Integer adapter never sees it
                // and transactionResult stays null.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (_name) {
                    case "transaction_result": {
                        // A number with a fraction or outside int range makes the read fail rather
                        // than leaving the transaction result null.
                        transactionResult = this.transactionResultAdapter.read(in);
                        break;
                    }
                    case "order": {
                        // Exceptions from the Order adapter propagate, so a malformed order fails
                        // the whole read.
                        order = this.orderAdapter.read(in);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped whole, nested objects included.
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // Keys may come in any order, because the value is built only after the object closes.
            return new AutoValue_SubmitOrderWrapper(transactionResult, order);
        }
    }
}
