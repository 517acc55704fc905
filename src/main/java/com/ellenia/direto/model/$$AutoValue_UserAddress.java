/*
 * Immutable holder of four nullable Long identifiers (id, usersId, storesId, addressesId); its
 * getters, toString, equals and hashCode all use the same four fields.
 */
package com.ellenia.direto.model;

abstract class $$AutoValue_UserAddress extends UserAddress {

  final Long id;

  final Long usersId;

  final Long storesId;

  final Long addressesId;

  $$AutoValue_UserAddress(
      Long id,
      Long usersId,
      Long storesId,
      Long addressesId) {
    // There are no null checks, so each identifier may be absent and is stored exactly as passed.
    this.id = id;
    this.usersId = usersId;
    this.storesId = storesId;
    this.addressesId = addressesId;
  }

  @Override
  public final Long getId() {
    return id;
  }

  @Override
  public final Long getUserId() {
    // Getter and field names differ here: getUserId exposes usersId, and getStoreId and
    // getAddressId follow the same pattern.
    return usersId;
  }

  @Override
  public final Long getStoreId() {
    return storesId;
  }

  @Override
  public final Long getAddressId() {
    return addressesId;
  }

  @Override
  public String toString() {
    // Labels use the plural snake_case names; for example, a usersId of 7 prints users_id=7.
    return "UserAddress{"
        + "id=" + id + ", "
        + "users_id=" + usersId + ", "
        + "stores_id=" + storesId + ", "
        + "addresses_id=" + addressesId
        + "}";
  }

  /**
   * Each field is compared with the other object's getter for the same property. A null field
   * matches only a null counterpart.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserAddress) {
      UserAddress that = (UserAddress) o;
      return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
           && ((this.usersId == null) ? (that.getUserId() == null) : this.usersId.equals(that.getUserId()))
           && ((this.storesId == null) ? (that.getStoreId() == null) : this.storesId.equals(that.getStoreId()))
           && ((this.addressesId == null) ? (that.getAddressId() == null) : this.addressesId.equals(that.getAddressId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each non-null id contributes its Long.hashCode. With all four ids null, the result is
    // 1000003 to the fourth power, wrapped to 32 bits.
    int h = 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (usersId == null) ? 0 : usersId.hashCode();
    h *= 1000003;
    h ^= (storesId == null) ? 0 : storesId.hashCode();
    h *= 1000003;
    h ^= (addressesId == null) ? 0 : addressesId.hashCode();
    return h;
  }

}
