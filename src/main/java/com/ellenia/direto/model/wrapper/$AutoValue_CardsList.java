/*
 * Immutable value holder for a list of Card entries backing CardsList, with value-based equals and
 * hashCode over that one list, which may be null.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Card;

import java.util.List;

abstract class $AutoValue_CardsList extends CardsList {

  private final List<Card> creditCards;

  $AutoValue_CardsList(
      List<Card> creditCards) {
    this.creditCards = creditCards;
  }

  @Override
  public final List<Card> getCards() {
    return creditCards;
  }

  @Override
  public String toString() {
    return "CardsList{"
        + "creditcards=" + creditCards
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardsList) {
      CardsList that = (CardsList) o;
      return (this.creditCards == null ? that.getCards() == null : this.creditCards.equals(that.getCards()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // An empty list hashes to 1000003 ^ 1 = 1000002 because an empty List has hash 1; a null list
    // gives 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (creditCards == null) ? 0 : creditCards.hashCode();
    return h;
  }

}
