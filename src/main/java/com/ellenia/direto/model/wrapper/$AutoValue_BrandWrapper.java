/*
 * Immutable value holder for a single Brand that gives BrandWrapper its accessor and value-based
 * equals, hashCode and toString; a null brand is accepted, and it equals only another null brand.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Brand;

abstract class $AutoValue_BrandWrapper extends BrandWrapper {

  private final Brand brand;

  $AutoValue_BrandWrapper(
      Brand brand) {
    this.brand = brand;
  }

  @Override
  public final Brand getBrand() {
    return brand;
  }

  @Override
  public String toString() {
    return "BrandWrapper{"
        + "brand=" + brand
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BrandWrapper) {
      BrandWrapper that = (BrandWrapper) o;
      return (this.brand == null ? that.getBrand() == null : this.brand.equals(that.getBrand()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is 1000003 XOR the brand's hash, so a null brand hashes to 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (brand == null) ? 0 : brand.hashCode();
    return h;
  }

}
