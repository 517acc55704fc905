/*
 * Immutable holder for a response with a required status, an optional message and an optional
 * PropertiesList. The constructor rejects a null status, and equals, hashCode and toString rely on
 * that: they call methods on status without a null check, while treating message and
 * propertiesList as possibly null.
 */
package com.ellenia.direto.model.wrapper;

abstract class $AutoValue_ItemPropertiesResponse extends ItemPropertiesResponse {

  private final String status;
  private final String message;
  private final PropertiesList propertiesList;

  $AutoValue_ItemPropertiesResponse(
      String status,
      String message,
      PropertiesList propertiesList) {
    // Failing here keeps status non-null for the life of the object, which equals and hashCode
    // depend on.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
    this.propertiesList = propertiesList;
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
  public final PropertiesList getPropertiesList() {
    return propertiesList;
  }

  @Override
  public String toString() {
    return "ItemPropertiesResponse{"
        + "status=" + status + ", "
        + "message=" + message + ", "
        + "propertiesList=" + propertiesList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters of any ItemPropertiesResponse, so instances of different
    // subclasses with equal fields are equal.
    if (o instanceof ItemPropertiesResponse) {
      ItemPropertiesResponse that = (ItemPropertiesResponse) o;
      return (this.status.equals(that.getStatus()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
           && ((this.propertiesList == null) ? (that.getPropertiesList() == null) : this.propertiesList.equals(that.getPropertiesList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, with null counting as 0. Field
    // order matters: swapping message and propertiesList changes the result.
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (this.message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (this.propertiesList == null) ? 0 : this.propertiesList.hashCode();
    return h;
  }
}
