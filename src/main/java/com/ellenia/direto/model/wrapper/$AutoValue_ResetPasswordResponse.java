/*
 * Holds the status and message of a password reset reply as final fields. The constructor throws
 * NullPointerException for a null status, while message may be null. Equals, hashCode and toString
 * work from these two values.
 */
package com.ellenia.direto.model.wrapper;

abstract class $AutoValue_ResetPasswordResponse extends ResetPasswordResponse {

  private final String status;
  private final String message;

  $AutoValue_ResetPasswordResponse(
      String status,
      String message) {
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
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
  public String toString() {
    return "ResetPasswordResponse{"
        + "status=" + status + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResetPasswordResponse) {
      ResetPasswordResponse that = (ResetPasswordResponse) o;
      // Status is compared directly since it can never be null here, and message is compared
      // null-safely. So two replies with the same status and both messages null are equal.
      return (this.status.equals(that.getStatus()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()));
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
    return h;
  }
}
