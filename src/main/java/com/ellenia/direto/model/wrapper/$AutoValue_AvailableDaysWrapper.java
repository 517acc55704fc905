/*
 * Immutable holder of a list of AvailableDay values, with value equality over that list.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.AvailableDay;

import java.util.List;

abstract class $AutoValue_AvailableDaysWrapper extends AvailableDaysWrapper {

  private final List<AvailableDay> availableDays;

  $AutoValue_AvailableDaysWrapper(
      List<AvailableDay> availableDays) {
    // The list is kept as passed. A null list is allowed and equals only another wrapper holding
    // null.
    this.availableDays = availableDays;
  }

  @Override
  public final List<AvailableDay> getAvailableDays() {
    return availableDays;
  }

  @Override
  public String toString() {
    return "AvailableDaysWrapper{"
        + "available_days=" + availableDays
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AvailableDaysWrapper) {
      AvailableDaysWrapper that = (AvailableDaysWrapper) o;
      return (this.availableDays == null) ? (that.getAvailableDays() == null) : this.availableDays.equals(that.getAvailableDays());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null list gives 1000003. An empty list gives 1000003 ^ 1 = 1000002, since an empty List
    // hashes to 1.
    int h = 1;
    h *= 1000003;
    h ^= (availableDays == null) ? 0 : this.availableDays.hashCode();
    return h;
  }

}
