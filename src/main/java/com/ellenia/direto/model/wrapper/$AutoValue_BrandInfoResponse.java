/*
 * Immutable response with a required status, an optional message and an optional BrandWrapper
 * payload. The payload is stored in a field named data but exposed through getBrandWrapper. equals
 * reads the other object's payload through that same getter.
 */
package com.ellenia.direto.model.wrapper;

/**
 * Holds the BrandWrapper read from the key "data".
 */
abstract class $AutoValue_BrandInfoResponse extends BrandInfoResponse {

  private final String status;
  private final String message;
  private final BrandWrapper data;

   $AutoValue_BrandInfoResponse(
      String status,
      String message,
      BrandWrapper data) {
    // A null status throws NullPointerException; without this check, equals and hashCode would
    // fail when they call methods on status.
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
  public final BrandWrapper getBrandWrapper() {
    return data;
  }

  @Override
  public String toString() {
    // toString labels the payload data, matching the field name rather than the getter name.
    return "BrandInfoResponse{"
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
    if (o instanceof BrandInfoResponse) {
      BrandInfoResponse that = (BrandInfoResponse) o;
      return (this.status.equals(that.getStatus()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
           && ((this.data == null) ? (that.getBrandWrapper() == null) : this.data.equals(that.getBrandWrapper()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes status, message and payload in that order with multiply-by-1000003 and XOR steps. A
    // null message or payload adds 0.
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (data == null) ? 0 : this.data.hashCode();
    return h;
  }

}
