/*
 * Immutable response envelope that pairs a required status and an optional message with an
 * optional DeliveryFeeByLatLngWrapper payload, which itself holds a delivery fee and an address.
 * Value equality and hashing cover all three fields.
 */
package com.ellenia.direto.model.wrapper;

abstract class $AutoValue_DeliveryFeeByLatLngResponse extends DeliveryFeeByLatLngResponse {

  private final String status;
  private final String message;
  private final DeliveryFeeByLatLngWrapper data;

  $AutoValue_DeliveryFeeByLatLngResponse(
      String status,
      String message,
      DeliveryFeeByLatLngWrapper data) {
    // Rejecting a null status keeps the non-null invariant that equals and hashCode depend on.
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
  public final DeliveryFeeByLatLngWrapper getDeliveryFeeByLatLngWrapper() {
    return data;
  }

  @Override
  public String toString() {
    return "DeliveryFeeByLatLngResponse{"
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
    if (o instanceof DeliveryFeeByLatLngResponse) {
      DeliveryFeeByLatLngResponse that = (DeliveryFeeByLatLngResponse) o;
      // The instanceof check accepts any DeliveryFeeByLatLngResponse subclass, and the other side
      // is read through its getters, so equality depends only on the three values.
      return (this.status.equals(that.getStatus()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
           && ((this.data == null) ? (that.getDeliveryFeeByLatLngWrapper() == null) : this.data.equals(that.getDeliveryFeeByLatLngWrapper()));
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
