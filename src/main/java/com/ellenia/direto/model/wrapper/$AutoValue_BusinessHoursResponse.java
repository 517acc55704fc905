/*
 * Immutable response envelope that pairs a required status string with an optional message and an
 * optional BusinessHoursList payload. The constructor rejects a null status, so equals and
 * hashCode use status without null checks while they compare message and data null-safely.
 */
package com.ellenia.direto.model.wrapper;

abstract class $AutoValue_BusinessHoursResponse extends BusinessHoursResponse {

  private final String status;
  private final String message;
  private final BusinessHoursList data;

  $AutoValue_BusinessHoursResponse(
      String status,
      String message,
      BusinessHoursList data) {
    // Status is the one mandatory field; a null here throws NullPointerException before any field
    // is set.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
    this.data = data;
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
  public final BusinessHoursList getBusinessHoursList() {
    return data;
  }

  @Override
  public String toString() {
    return "BusinessHoursResponse{"
        + "status=" + status + ", "
        + "message=" + message + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BusinessHoursResponse) {
      BusinessHoursResponse that = (BusinessHoursResponse) o;
      // Fields are compared in declaration order, stopping at the first mismatch; the other side
      // is read through its getters, so any BusinessHoursResponse with equal values matches.
      return (this.status.equals(that.getStatus()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
           && ((this.data == null) ? (that.getBusinessHoursList() == null) : this.data.equals(that.getBusinessHoursList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    h *= 1000003;
    h ^= (data == null) ? 0 : data.hashCode();
    return h;
  }

}
