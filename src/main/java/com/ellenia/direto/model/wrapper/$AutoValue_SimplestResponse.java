/*
 * Holds just a status and a message, both final and set once. Status must not be null, or the
 * constructor throws NullPointerException. Equality, hashing and toString use both values.
 */
package com.ellenia.direto.model.wrapper;

abstract class $AutoValue_SimplestResponse extends SimplestResponse {

  private final String status;
  private final String message;

  $AutoValue_SimplestResponse(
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
    return "SimplestResponse{"
        + "status=" + status + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SimplestResponse) {
      SimplestResponse that = (SimplestResponse) o;
      return (this.status.equals(that.getStatus()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With message null the result is (1000003 ^ status.hashCode()) * 1000003, because the last
    // XOR with 0 leaves the product unchanged.
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (this.message == null) ? 0 : this.message.hashCode();
    return h;
  }
}
