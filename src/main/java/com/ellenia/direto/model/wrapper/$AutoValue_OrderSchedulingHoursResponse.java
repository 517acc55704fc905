/*
 * Immutable response listing the days and hours available for scheduling an order: a required
 * status, an optional message and an optional AvailableDaysWrapper. The constructor enforces the
 * non-null status, and equals and hashCode rely on it while comparing and hashing the other fields
 * null-safely.
 */
package com.ellenia.direto.model.wrapper;

abstract class $AutoValue_OrderSchedulingHoursResponse extends OrderSchedulingHoursResponse {

  private final String status;
  private final String message;
  private final AvailableDaysWrapper availableDaysWrapper;

  $AutoValue_OrderSchedulingHoursResponse(
      String status,
      String message,
      AvailableDaysWrapper availableDaysWrapper) {
    // A null status throws NullPointerException, so every instance carries a status.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
    this.availableDaysWrapper = availableDaysWrapper;
  }

  @Override
  public final String getStatus() {
    return status;
  }

  @Override
  public final String getMessage() {
    return message;
  }

  @Override
  public final AvailableDaysWrapper getAvailableDaysWrapper() {
    return availableDaysWrapper;
  }

  @Override
  public String toString() {
    return "OrderSchedulingHoursResponse{"
        + "status=" + status + ", "
        + "message=" + message + ", "
        + "availableDaysWrapper=" + availableDaysWrapper
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal when the status matches and message and wrapper are each equal or both null, compared
    // through any OrderSchedulingHoursResponse's getters.
    if (o instanceof OrderSchedulingHoursResponse) {
      OrderSchedulingHoursResponse that = (OrderSchedulingHoursResponse) o;
      return (this.status.equals(that.getStatus()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
           && ((this.availableDaysWrapper == null) ? (that.getAvailableDaysWrapper() == null) : this.availableDaysWrapper.equals(that.getAvailableDaysWrapper()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before XORing in each field in declaration order; null fields
    // contribute 0, so only status always changes the result.
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (this.message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (this.availableDaysWrapper == null) ? 0 : this.availableDaysWrapper.hashCode();
    return h;
  }
}
