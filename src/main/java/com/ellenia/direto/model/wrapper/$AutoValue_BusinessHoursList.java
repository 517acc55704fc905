/*
 * Immutable value holder for a list of BusinessHour entries, used as BusinessHoursList; the list
 * reference is stored as passed and may be null.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.BusinessHour;

import java.util.List;

abstract class $AutoValue_BusinessHoursList extends BusinessHoursList {

  private final List<BusinessHour> businessHours;

  $AutoValue_BusinessHoursList(
      List<BusinessHour> businessHours) {
    this.businessHours = businessHours;
  }

  @Override
  public final List<BusinessHour> getBusinessHours() {
    return businessHours;
  }

  @Override
  public String toString() {
    return "BusinessHoursList{"
        + "business_hours=" + businessHours
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BusinessHoursList) {
      BusinessHoursList that = (BusinessHoursList) o;
      // Two lists match when both are null or when List.equals holds, which compares elements in
      // order; an empty list never equals a null one.
      return (this.businessHours == null ? that.getBusinessHours() == null : this.businessHours.equals(that.getBusinessHours()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (businessHours == null) ? 0 : businessHours.hashCode();
    return h;
  }

}
