/*
 * Value type holding a single status string, with equality against any LoyaltyProgram through
 * getStatus.
 */
package com.ellenia.direto.model;

abstract class $AutoValue_LoyaltyProgram extends LoyaltyProgram {
  private final String status;

  $AutoValue_LoyaltyProgram(
      String status) {
    this.status = status;
  }

  @Override
  public final String getStatus() {
    return status;
  }

  @Override
  public String toString() {
    return "LoyaltyProgram{"
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through getStatus, so any LoyaltyProgram with the same status is equal, and two
    // null statuses are equal.
    if (o instanceof LoyaltyProgram) {
      LoyaltyProgram that = (LoyaltyProgram) o;
      return (this.status == null) ? (that.getStatus() == null) : this.status.equals(that.getStatus());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null status contributes 0, giving 1 × 1000003 = 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (status == null) ? 0 : status.hashCode();
    return h;
  }
}
