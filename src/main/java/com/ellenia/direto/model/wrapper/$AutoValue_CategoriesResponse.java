/*
 * Immutable response envelope with a required status, an optional message and an optional
 * CategoriesList payload. Construction fails on a null status, so equals and hashCode treat status
 * as always present and handle message and data as nullable.
 */
package com.ellenia.direto.model.wrapper;

abstract class $AutoValue_CategoriesResponse extends CategoriesResponse {

  private final String status;
  private final String message;
  private final CategoriesList data;

  $AutoValue_CategoriesResponse(
      String status,
      String message,
      CategoriesList data) {
    // Only status is checked; message and data may both be null and are stored as given.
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
  public final CategoriesList getCategoriesList() {
    return data;
  }

  @Override
  public String toString() {
    return "CategoriesResponse{"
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
    if (o instanceof CategoriesResponse) {
      CategoriesResponse that = (CategoriesResponse) o;
      // Status is compared with a plain equals because the constructor guarantees it is non-null;
      // the other two fields match when both are null or when they are equal.
      return (this.status.equals(that.getStatus()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
           && ((this.data == null) ? (that.getCategoriesList() == null) : this.data.equals(that.getCategoriesList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    h *= 1000003;
    h ^= (data == null) ? 0 : data.hashCode();
    return h;
  }

}
