/*
 * Immutable response value with a required status plus an optional message, AddressWrapper payload
 * and code. Because the constructor rejects a null status, equals and hashCode can call status
 * methods without a null check. The other three fields use null-safe comparisons.
 */
package com.ellenia.direto.model.wrapper;

abstract class $AutoValue_AddressResponse extends AddressResponse {

  private final String status;
  private final String message;
  private final AddressWrapper data;
  private final String code;

   $AutoValue_AddressResponse(
      String status,
      String message,
      AddressWrapper data,
      String code) {
    // Fails fast with NullPointerException("Null status"); the other three arguments may be null.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
    this.data = data;
    this.code = code;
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
  public final AddressWrapper getData() {
    return data;
  }

  @Override
  public final String getCode() {
    return code;
  }

  @Override
  public String toString() {
    return "AddressResponse{"
        + "status=" + status + ", "
        + "message=" + message + ", "
        + "data=" + data + ", "
        + "code=" + code
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AddressResponse and reads its values through the getters, so equality depends on
    // values rather than the concrete class.
    if (o instanceof AddressResponse) {
      AddressResponse that = (AddressResponse) o;
      return (this.status.equals(that.getStatus()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
           && ((this.data == null) ? (that.getData() == null) : this.data.equals(that.getData()))
           && ((this.code == null) ? (that.getCode() == null) : this.code.equals(that.getCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Status, message, data and code are mixed in that order, each by multiplying by 1000003 and
    // then XORing. Swapping two field values therefore changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (data == null) ? 0 : this.data.hashCode();
    h *= 1000003;
    h ^= (code == null) ? 0 : this.code.hashCode();
    return h;
  }

}
