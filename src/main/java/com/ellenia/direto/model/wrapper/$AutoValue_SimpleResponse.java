/*
 * Holds a reply's required status, optional message and an untyped data payload as final fields. A
 * null status makes the constructor throw NullPointerException.
 */
package com.ellenia.direto.model.wrapper;

abstract class $AutoValue_SimpleResponse extends SimpleResponse {

  private final String status;
  private final String message;
  /**
   * Typed Object, so equals and hashCode rely on whatever equals and hashCode the payload's
   * runtime class has, and toString prints the payload's own toString.
   */
  private final Object data;

  $AutoValue_SimpleResponse(
      String status,
      String message,
      Object data) {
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
  public final Object getData() {
    return data;
  }

  @Override
  public String toString() {
    return "SimpleResponse{"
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
    if (o instanceof SimpleResponse) {
      SimpleResponse that = (SimpleResponse) o;
      return (this.status.equals(that.getStatus()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
           && ((this.data == null) ? (that.getData() == null) : this.data.equals(that.getData()));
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
