/*
 * Holds the status, message and UserOrdersResponseData behind a UserOrdersResponse, checking only
 * status for null. Instances are compared and hashed field by field against any
 * UserOrdersResponse.
 */
package com.ellenia.direto.model.wrapper;

abstract class $AutoValue_UserOrdersResponse extends UserOrdersResponse {
  private final String status;
  private final String message;
  private final UserOrdersResponseData data;

  $AutoValue_UserOrdersResponse(
      String status,
      String message,
      UserOrdersResponseData userOrdersResponseData) {
    if (status == null) {
      throw new NullPointerException("Null status");
    } else {
      this.status = status;
      this.message = message;
      // The order data is held by reference, so equality of two responses depends on
      // UserOrdersResponseData.equals.
      this.data = userOrdersResponseData;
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
  public final UserOrdersResponseData getUserOrdersResponseData() {
    return data;
  }

  @Override
  public String toString() {
    // The data field prints under the label data, using UserOrdersResponseData's own toString.
    return "UserOrdersResponse{"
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
    if (o instanceof UserOrdersResponse) {
      UserOrdersResponse that = (UserOrdersResponse) o;
      return (this.status.equals(that.getStatus()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
           && ((this.data == null) ? (that.getUserOrdersResponseData() == null) : this.data.equals(that.getUserOrdersResponseData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example with a null message and null data: h becomes 1000003 ^ status.hashCode(), then is
    // multiplied by 1000003 twice with XOR 0 in between, so both absent fields still change the
    // result.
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
