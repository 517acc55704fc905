/*
 * Immutable holder for a single Address. It equals any other AddressWrapper whose getAddress is
 * equal, or where both are null.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Address;

abstract class $AutoValue_AddressWrapper extends AddressWrapper {

  private final Address address;

  $AutoValue_AddressWrapper(
      Address address) {
    this.address = address;
  }

  @Override
  public final Address getAddress() {
    return address;
  }

  @Override
  public String toString() {
    return "AddressWrapper{"
        + "address=" + address
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddressWrapper) {
      AddressWrapper that = (AddressWrapper) o;
      return (this.address == null) ? (that.getAddress() == null) : this.address.equals(that.getAddress());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null address gives 1 * 1000003 ^ 0 = 1000003; otherwise the Address hash is XORed into
    // 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (address == null) ? 0 : this.address.hashCode();
    return h;
  }

}
