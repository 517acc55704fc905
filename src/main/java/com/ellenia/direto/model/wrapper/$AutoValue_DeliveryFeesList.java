/*
 * Immutable value holder for a possibly null list of DeliveryFee entries, exposed as
 * DeliveryFeesList with equality and hashing over that list.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.DeliveryFee;

import java.util.List;

abstract class $AutoValue_DeliveryFeesList extends DeliveryFeesList {

  private final List<DeliveryFee> fees;

  $AutoValue_DeliveryFeesList(
      List<DeliveryFee> fees) {
    this.fees = fees;
  }

  @Override
  public final List<DeliveryFee> getDeliveryFees() {
    return fees;
  }

  @Override
  public String toString() {
    return "DeliveryFeesList{"
        + "fees=" + fees
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeliveryFeesList) {
      DeliveryFeesList that = (DeliveryFeesList) o;
      // Element order counts, because List.equals compares position by position, so the same fees
      // in another order are not equal.
      return (this.fees == null ? that.getDeliveryFees() == null : this.fees.equals(that.getDeliveryFees()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (fees == null) ? 0 : fees.hashCode();
    return h;
  }

}
