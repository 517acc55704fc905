/*
 * Immutable response envelope holding a required status, an optional message and an optional
 * DeliveryFeesList payload. The null check on status at construction is what lets equals and
 * hashCode treat it as always set.
 */
package com.ellenia.direto.model.wrapper;

abstract class $AutoValue_DeliveryFeesResponse extends DeliveryFeesResponse {

  private final String status;
  private final String message;
  private final DeliveryFeesList data;

  $AutoValue_DeliveryFeesResponse(
      String status,
      String message,
      DeliveryFeesList data) {
    // Fails fast with NullPointerException on a missing status, before message or data are
    // assigned.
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
  public final DeliveryFeesList getDeliveryFeesList() {
    return data;
  }

  @Override
  public String toString() {
    return "DeliveryFeesResponse{"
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
    if (o instanceof DeliveryFeesResponse) {
      DeliveryFeesResponse that = (DeliveryFeesResponse) o;
      return (this.status.equals(that.getStatus()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
           && ((this.data == null) ? (that.getDeliveryFeesList() == null) : this.data.equals(that.getDeliveryFeesList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step is h = (h * 1000003) ^ fieldHash, applied to status, then message, then data, with
    // a null message or data adding 0.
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
