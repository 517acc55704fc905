/*
 * Immutable response pairing a required status and optional message with an optional
 * AutoCompleteDetailWrapper. The constructor enforces the non-null status. equals, hashCode and
 * toString all walk the same three fields in the same order, so adding a field means updating the
 * constructor and all three methods together.
 */
package com.ellenia.direto.model.wrapper;

/**
 * Holds the place detail read from the key "result".
 */
abstract class $AutoValue_AutoCompleteDetailResponse extends AutoCompleteDetailResponse {

  private final String status;
  private final String message;
  private final AutoCompleteDetailWrapper result;

   $AutoValue_AutoCompleteDetailResponse(
      String status,
      String message,
      AutoCompleteDetailWrapper result) {
    // Rejects a null status before any field is set; the other arguments pass through unchecked.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
    this.result = result;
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
  public final AutoCompleteDetailWrapper getResult() {
    return result;
  }

  @Override
  public String toString() {
    return "AutoCompleteDetailResponse{"
        + "status=" + status + ", "
        + "message=" + message + ", "
        + "result=" + result
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any AutoCompleteDetailResponse through its getters. A null result matches
    // only a null result.
    if (o instanceof AutoCompleteDetailResponse) {
      AutoCompleteDetailResponse that = (AutoCompleteDetailResponse) o;
      return (this.status.equals(that.getStatus()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
           && ((this.result == null) ? (that.getResult() == null) : this.result.equals(that.getResult()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in the order status, message, result. A null message or result contributes
    // 0 to its XOR step.
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (result == null) ? 0 : this.result.hashCode();
    return h;
  }

}
