/*
 * Converts the payment-methods reply envelope, made of a status, an optional message and a "data"
 * object holding the method list, between JSON and the value class through a nested Gson
 * TypeAdapter. The "data" object is delegated to whatever adapter Gson resolves for
 * PaymentMethodsList, so this adapter only handles the outer keys. Read accepts keys in any order,
 * ignores nulls and unknown keys, and creates the value after the closing brace.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PaymentMethodsResponse extends $AutoValue_PaymentMethodsResponse {
  AutoValue_PaymentMethodsResponse(
      String status,
      String message,
      PaymentMethodsList paymentMethodsList) {
    super(status, message, paymentMethodsList);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PaymentMethodsResponse> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<PaymentMethodsList> paymentMethodsListAdapter;

    /**
     * The three delegates are resolved once and held in final fields for reuse on every call.
     */
    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.paymentMethodsListAdapter = gson.getAdapter(PaymentMethodsList.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentMethodsResponse object) throws IOException {
      jsonWriter.beginObject();
      // The status key is written whether or not the status is null, while message and data are
      // left out when null.
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.getStatus());
      if (object.getMessage() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.getMessage());
      }
      if (object.getPaymentMethodsList() != null) {
        // paymentMethodsList goes under the key "data", and read looks for the same key.
        jsonWriter.name("data");
        paymentMethodsListAdapter.write(jsonWriter, object.getPaymentMethodsList());
      }
      jsonWriter.endObject();
    }

    @Override
    public PaymentMethodsResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String status = null;
      String message = null;
      PaymentMethodsList paymentMethodsList = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored; a repeated key ends with its last value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "status": {
            status = statusAdapter.read(jsonReader);
            continue;
          }
          case "message": {
            message = messageAdapter.read(jsonReader);
            continue;
          }
          case "data": {
            paymentMethodsList = paymentMethodsListAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"status":"error","message":"x"} yields a null paymentMethodsList alongside the
      // two strings.
      return new AutoValue_PaymentMethodsResponse(status, message, paymentMethodsList);
    }
  }
}
