/*
 * Immutable response carrying a non-null status, an optional message and an optional
 * AddressesListWrapper payload. Equality and hashing cover all three fields. Status is handled
 * without null checks because the constructor guarantees it is set.
 */
package com.ellenia.direto.model.wrapper;

abstract class $AutoValue_AddressesResponse extends AddressesResponse {

  private final String status;
  private final String message;
  private final AddressesListWrapper data;

   $AutoValue_AddressesResponse(
      String status,
      String message,
      AddressesListWrapper data) {
    // A null status stops construction with NullPointerException; message and data accept null.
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
  public final AddressesListWrapper getData() {
    return data;
  }

  @Override
  public String toString() {
    return "AddressesResponse{"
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
    if (o instanceof AddressesResponse) {
      AddressesResponse that = (AddressesResponse) o;
      // Status is compared with equals directly. If another implementation's getStatus returns
      // null, this yields false rather than throwing.
      return (this.status.equals(that.getStatus()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
           && ((this.data == null) ? (that.getData() == null) : this.data.equals(that.getData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: with message and data null, h = ((1000003 ^ statusHash) * 1000003) * 1000003, and
    // int overflow wraps silently.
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
