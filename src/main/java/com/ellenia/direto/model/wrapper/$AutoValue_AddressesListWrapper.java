/*
 * Immutable pair of a total count and a list of Address values. Nothing here checks that total
 * matches the list size, and either value may be null.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Address;

import java.util.List;

abstract class $AutoValue_AddressesListWrapper extends AddressesListWrapper {

  private final Integer total;
  private final List<Address> addresses;

   $AutoValue_AddressesListWrapper(
      Integer total,
      List<Address> addresses) {
    this.total = total;
    // Keeps the list reference it receives, and getAddresses returns that same reference.
    this.addresses = addresses;
  }

  @Override
  public final Integer getTotal() {
    return total;
  }

  @Override
  public final List<Address> getAddresses() {
    return addresses;
  }

  @Override
  public String toString() {
    return "AddressesListWrapper{"
        + "total=" + total + ", "
        + "addresses=" + addresses
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddressesListWrapper) {
      AddressesListWrapper that = (AddressesListWrapper) o;
      // Lists compare element by element in order, so the same addresses in a different order are
      // unequal. A null list equals only a null list.
      return ((this.total == null) ? (that.getTotal() == null) : this.total.equals(that.getTotal()))
           && ((this.addresses == null) ? (that.getAddresses() == null) : this.addresses.equals(that.getAddresses()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (total == null) ? 0 : this.total.hashCode();
    h *= 1000003;
    h ^= (addresses == null) ? 0 : this.addresses.hashCode();
    return h;
  }

}
