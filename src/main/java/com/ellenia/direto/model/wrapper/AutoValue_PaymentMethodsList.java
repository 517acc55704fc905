/*
 * Wraps a list of payment methods in a one-property value and converts it to and from a JSON
 * object with a single "payment_forms" array, using a Gson TypeAdapter nested in the value class.
 * Each element is read and written by the list adapter Gson builds for PaymentMethod.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.PaymentMethod;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_PaymentMethodsList extends $AutoValue_PaymentMethodsList {
  AutoValue_PaymentMethodsList(
      List<PaymentMethod> paymentMethods) {
    super(paymentMethods);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PaymentMethodsList> {
    private final TypeAdapter<List<PaymentMethod>> paymentMethodsAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The TypeToken subclass keeps the element type at runtime, so each array entry is decoded
      // as a PaymentMethod instead of a generic map.
      this.paymentMethodsAdapter = gson.getAdapter(new TypeToken<List<PaymentMethod>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentMethodsList object) throws IOException {
      jsonWriter.beginObject();
      if (object.getPaymentMethods() != null) {
        // The JSON key "payment_forms" differs from the property name paymentMethods, and read
        // matches only that exact key.
        jsonWriter.name("payment_forms");
        paymentMethodsAdapter.write(jsonWriter, object.getPaymentMethods());
      }
      jsonWriter.endObject();
    }

    @Override
    public PaymentMethodsList read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      List<PaymentMethod> paymentMethods = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null array is skipped, so it gives the same null list as a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "payment_forms": {
            paymentMethods = paymentMethodsAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A missing or null key gives a null list, while an empty array gives an empty list.
      return new AutoValue_PaymentMethodsList(paymentMethods);
    }
  }
}
