/*
 * Holds the immutable status, message, code and SubmitOrderWrapper behind a SubmitOrderResponse.
 * The constructor enforces a non-null status and leaves the other three nullable. equals, hashCode
 * and toString each walk the four fields in the same order, so adding a field means changing all
 * three plus the constructor.
 */
package com.ellenia.direto.model.wrapper;

abstract class $AutoValue_SubmitOrderResponse extends SubmitOrderResponse {
  private final String status;
  private final String message;
  private final String code;
  private final SubmitOrderWrapper data;

  $AutoValue_SubmitOrderResponse(
      String status,
      String message,
      String code,
      SubmitOrderWrapper submitOrderWrapper) {
    // Failing here keeps status non-null, which equals and hashCode rely on when they call
    // status.equals and status.hashCode without a null check.
    if (status == null) {
      throw new NullPointerException("Null status");
    } else {
      this.status = status;
      this.message = message;
      // The failure code (key "code"); null on success.
      this.code = code;
      this.data = submitOrderWrapper;
    }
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
  public final String getCode() {
    return code;
  }

  @Override
  public final SubmitOrderWrapper getSubmitOrderWrapper() {
    return data;
  }

  @Override
  public String toString() {
    return "SubmitOrderResponse{"
        + "status=" + status + ", "
        + "message=" + message + ", "
        + "code=" + code + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Fields are compared through getters, so any SubmitOrderResponse with matching fields is
    // equal, whatever its concrete class.
    if (o instanceof SubmitOrderResponse) {
      SubmitOrderResponse that = (SubmitOrderResponse) o;
      return (this.status.equals(that.getStatus()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
           && ((this.code == null) ? (that.getCode() == null) : this.code.equals(that.getCode()))
           && ((this.data == null) ? (that.getSubmitOrderWrapper() == null) : this.data.equals(that.getSubmitOrderWrapper()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, or 0 for null; int overflow
    // just wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (this.message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (this.code == null) ? 0 : this.code.hashCode();
    h *= 1000003;
    h ^= (this.data == null) ? 0 : this.data.hashCode();
    return h;
  }

}
