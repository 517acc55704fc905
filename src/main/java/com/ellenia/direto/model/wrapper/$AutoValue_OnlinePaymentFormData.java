/*
 * Immutable value for online payment form input: a card, which may be null, and a required
 * save-card Boolean, with a Builder that collects both. The Builder tracks whether setCard was
 * called separately from the card value, because null is an allowed card. build throws unless
 * setCard was called and saveCard is non-null.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Card;

abstract class $AutoValue_OnlinePaymentFormData extends OnlinePaymentFormData {

  /**
   * These fields are package-private rather than private, so code in this package can read them
   * directly.
   */
  final Card card;
  final Boolean shouldSaveCard;

  $AutoValue_OnlinePaymentFormData(
      Card card,
      Boolean shouldSaveCard) {
    // The message uses the property name saveCard, not the field name shouldSaveCard.
    if (shouldSaveCard == null) {
      throw new NullPointerException("Null saveCard");
    }
    this.card = card;
    this.shouldSaveCard = shouldSaveCard;
  }

  @Override
  public final Card getCard() {
    return card;
  }

  @Override
  public final Boolean getSaveCard() {
    return shouldSaveCard;
  }

  @Override
  public String toString() {
    return "OnlinePaymentFormData{"
        + "card=" + card + ", "
        + "saveCard=" + shouldSaveCard
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OnlinePaymentFormData) {
      OnlinePaymentFormData that = (OnlinePaymentFormData) o;
      // card is compared null-safely, while shouldSaveCard can be dereferenced because the
      // constructor forbids null.
      return ((this.card == null) ? (that.getCard() == null) : this.card.equals(that.getCard()))
           && (this.shouldSaveCard.equals(that.getSaveCard()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (this.card == null) ? 0 : this.card.hashCode();
    h *= 1000003;
    h ^= this.shouldSaveCard.hashCode();
    return h;
  }

  static final class Builder extends OnlinePaymentFormData.Builder {
    private Card card;
    /**
     * Needed because card may legitimately be null: without this flag, a Builder given
     * setCard(null) could not be told apart from one that never set the card.
     */
    private boolean cardSet;
    private Boolean saveCard;

    Builder() {
    }

    /**
     * Copies both values and marks card as set, so build succeeds on the copy: the source's
     * saveCard is non-null, as its constructor guarantees.
     */
    Builder(OnlinePaymentFormData source) {
      this.card = source.getCard();
      this.cardSet = true;
      this.saveCard = source.getSaveCard();
    }

    @Override
    public OnlinePaymentFormData.Builder setCard(Card card) {
      this.card = card;
      this.cardSet = true;
      return this;
    }

    @Override
    public OnlinePaymentFormData.Builder setSaveCard(Boolean saveCard) {
      this.saveCard = saveCard;
      return this;
    }

    @Override
    public OnlinePaymentFormData build() {
      // Collects every missing name before throwing; for example, an empty Builder fails with
      // "Missing required properties: card saveCard".
      String missing = "";
      if (!cardSet) {
        missing += " card";
      }
      if (this.saveCard == null) {
        missing += " saveCard";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_OnlinePaymentFormData(this.card, this.saveCard);
    }
  }
}
