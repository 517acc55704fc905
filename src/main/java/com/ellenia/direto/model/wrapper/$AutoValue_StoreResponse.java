/*
 * Holds an immutable status, message and Store for a StoreResponse and gives it value semantics.
 * The constructor rejects a null status, the final getters return the stored fields, and toString,
 * equals and hashCode are all built from the same three fields, so equal objects hash alike.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Store;

abstract class $AutoValue_StoreResponse extends StoreResponse {
  private final String status;
  private final String message;
  private final Store data;

  $AutoValue_StoreResponse(
      String status,
      String message,
      Store store) {
    // Status is the one required field; message and store may be null.
    if (status == null) {
      throw new NullPointerException("Null status");
    } else {
      this.status = status;
      this.message = message;
      this.data = store;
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
  public final Store getStore() {
    return data;
  }

  @Override
  public String toString() {
    return "StoreResponse{"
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
    // Any StoreResponse counts and is compared through its getters, so a different subclass with
    // equal status, message and store is equal.
    if (o instanceof StoreResponse) {
      StoreResponse that = (StoreResponse) o;
      return (this.status.equals(that.getStatus()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
           && ((this.data == null) ? (that.getStore() == null) : this.data.equals(that.getStore()));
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
