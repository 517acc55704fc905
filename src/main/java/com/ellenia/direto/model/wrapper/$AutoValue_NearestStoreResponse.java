/*
 * Immutable response for a nearest-store lookup: a required status, an optional message and an
 * optional StoreWrapper. The constructor throws on a null status, which lets equals and hashCode
 * use status without checks while handling message and storeWrapper null-safely.
 */
package com.ellenia.direto.model.wrapper;

abstract class $AutoValue_NearestStoreResponse extends NearestStoreResponse {

  private final String status;
  private final String message;
  private final StoreWrapper storeWrapper;

  $AutoValue_NearestStoreResponse(
      String status,
      String message,
      StoreWrapper storeWrapper) {
    // Throws NullPointerException before assignment, so no instance ever has a null status.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
    this.storeWrapper = storeWrapper;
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
  public final StoreWrapper getStoreWrapper() {
    return storeWrapper;
  }

  @Override
  public String toString() {
    return "NearestStoreResponse{"
        + "status=" + status + ", "
        + "message=" + message + ", "
        + "storeWrapper=" + storeWrapper
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters, so any NearestStoreResponse with matching values is equal.
    if (o instanceof NearestStoreResponse) {
      NearestStoreResponse that = (NearestStoreResponse) o;
      return (this.status.equals(that.getStatus()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
           && ((this.storeWrapper == null) ? (that.getStoreWrapper() == null) : this.storeWrapper.equals(that.getStoreWrapper()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines status, message and storeWrapper in declaration order; null fields add 0 after the
    // multiply.
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (this.message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (this.storeWrapper == null) ? 0 : this.storeWrapper.hashCode();
    return h;
  }
}
