/*
 * Immutable holder of one Voucher, which may be null, with value-based equals and hashCode against
 * any VoucherWrapper.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Voucher;

abstract class $AutoValue_VoucherWrapper extends VoucherWrapper {
  private final Voucher voucher;

  $AutoValue_VoucherWrapper(
      Voucher voucher) {
    this.voucher = voucher;
  }

  @Override
  public final Voucher getVoucher() {
    return voucher;
  }

  @Override
  public String toString() {
    // toString delegates to the Voucher's own toString and prints null when the voucher is absent.
    return "VoucherWrapper{"
        + "voucher=" + voucher
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VoucherWrapper) {
      VoucherWrapper that = (VoucherWrapper) o;
      // Two wrappers with null vouchers are equal, and both hash to 1000003 through the steps in
      // hashCode.
      return (this.voucher == null) ? (that.getVoucher() == null) : this.voucher.equals(that.getVoucher());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (this.voucher == null) ? 0 : this.voucher.hashCode();
    return h;
  }

}
