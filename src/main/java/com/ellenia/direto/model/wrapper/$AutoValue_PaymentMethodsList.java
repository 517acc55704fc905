/*
 * Immutable wrapper for a possibly null list of PaymentMethod entries. Equality, hashing and
 * string form all come from the list.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.PaymentMethod;

import java.util.List;

abstract class $AutoValue_PaymentMethodsList extends PaymentMethodsList {

  private final List<PaymentMethod> paymentMethods;

  $AutoValue_PaymentMethodsList(
      List<PaymentMethod> paymentMethods) {
    // Keeps the given reference without copying, so later changes to the caller's list are visible
    // here.
    this.paymentMethods = paymentMethods;
  }

  @Override
  public final List<PaymentMethod> getPaymentMethods() {
    return paymentMethods;
  }

  @Override
  public String toString() {
    return "PaymentMethodsList{"
        + "paymentMethods=" + paymentMethods
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentMethodsList) {
      PaymentMethodsList that = (PaymentMethodsList) o;
      return ((this.paymentMethods == null) ? (that.getPaymentMethods() == null) : this.paymentMethods.equals(that.getPaymentMethods()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null list gives 1000003. An empty list gives 1000002, because an empty List hashes to 1.
    int h = 1;
    h *= 1000003;
    h ^= (this.paymentMethods == null) ? 0 : this.paymentMethods.hashCode();
    return h;
  }
}
