/*
 * Value object for a VoucherCodeResponse that carries a required status, an optional message and
 * an optional VoucherWrapper. Construction validates status and the final getters expose the
 * fields. equals, hashCode and toString are computed from all three fields, so two responses with
 * equal contents act as the same key in a HashMap.
 */
package com.ellenia.direto.model.wrapper;

abstract class $AutoValue_VoucherCodeResponse extends VoucherCodeResponse {
  private final String status;
  private final String message;
  private final VoucherWrapper data;

  $AutoValue_VoucherCodeResponse(
      String status,
      String message,
      VoucherWrapper voucherWrapper) {
    // Throwing a NullPointerException here, rather than later, keeps status non-null for equals
    // and hashCode.
    if (status == null) {
      throw new NullPointerException("Null status");
    } else {
      this.status = status;
      this.message = message;
      this.data = voucherWrapper;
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
  public final VoucherWrapper getVoucherWrapper() {
    return data;
  }

  @Override
  public String toString() {
    return "VoucherCodeResponse{"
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
    // instanceof is false for null, so equals(null) returns false without a separate check.
    if (o instanceof VoucherCodeResponse) {
      VoucherCodeResponse that = (VoucherCodeResponse) o;
      return (this.status.equals(that.getStatus()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
           && ((this.data == null) ? (that.getVoucherWrapper() == null) : this.data.equals(that.getVoucherWrapper()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (this.message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (this.data == null) ? 0 : this.data.hashCode();
    return h;
  }

}
