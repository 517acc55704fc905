/*
 * Immutable pair of a DeliveryFee and an Address, both optional, giving DeliveryFeeByLatLngWrapper
 * value-based equality, hashing and a readable toString.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Address;
import com.ellenia.direto.model.DeliveryFee;

abstract class $AutoValue_DeliveryFeeByLatLngWrapper extends DeliveryFeeByLatLngWrapper {

  private final DeliveryFee deliveryFee;
  private final Address address;

  $AutoValue_DeliveryFeeByLatLngWrapper(
      DeliveryFee deliveryFee,
      Address address) {
    this.deliveryFee = deliveryFee;
    this.address = address;
  }

  @Override
  public final DeliveryFee getDeliveryFee() {
    return deliveryFee;
  }

  @Override
  public final Address getAddress() {
    return address;
  }

  @Override
  public String toString() {
    return "DeliveryFeeByLatLngWrapper{"
        + "delivery_fee=" + deliveryFee + ", "
        + "address=" + address
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeliveryFeeByLatLngWrapper) {
      DeliveryFeeByLatLngWrapper that = (DeliveryFeeByLatLngWrapper) o;
      // Both fields must match, each compared null-safely: two wrappers with a null fee and equal
      // addresses are equal, but a null fee never equals a present one.
      return ((this.deliveryFee == null) ? (that.getDeliveryFee() == null) : this.deliveryFee.equals(that.getDeliveryFee()))
           && ((this.address == null) ? (that.getAddress() == null) : this.address.equals(that.getAddress()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is ((1000003 ^ feeHash) * 1000003) ^ addressHash, with 0 for a null part; when both
    // are null it is 1000003 * 1000003, which wraps as an int.
    int h = 1;
    h *= 1000003;
    h ^= (deliveryFee == null) ? 0 : deliveryFee.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : address.hashCode();
    return h;
  }

}
