/*
 * Parcelable holder for a Card and a save-card flag, created through the builder rather than by
 * Gson.
 */
package com.ellenia.direto.model.wrapper;

import android.os.Parcelable;

import com.ellenia.direto.model.Card;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class OnlinePaymentFormData implements Parcelable {
    public abstract Card getCard();

    public abstract Boolean getSaveCard();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setCard(Card card);
        public abstract Builder setSaveCard(Boolean saveCard);
        public abstract OnlinePaymentFormData build();
    }

    public static Builder builder() {
        return new $AutoValue_OnlinePaymentFormData.Builder();
    }

    /**
     * Returns a builder copied from the given instance, so one value can be changed while the
     * other is kept.
     */
    public static OnlinePaymentFormData.Builder toBuilder(OnlinePaymentFormData onlinePaymentFormData) {
        return new $AutoValue_OnlinePaymentFormData.Builder(onlinePaymentFormData);
    }
}
