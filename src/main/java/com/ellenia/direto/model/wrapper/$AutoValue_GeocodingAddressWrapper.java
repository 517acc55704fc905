/*
 * Immutable value for one geocoding result: formatted address text, a list of
 * GeocodingAddressComponent parts, a GeocodingGeometryWrapper, a place id and type strings. Every
 * field is optional and stored as given. Equality and hashing walk all five fields in declaration
 * order, so nested components and geometry compare by their own equals and hashCode.
 */
package com.ellenia.direto.model.wrapper;

import java.util.List;

abstract class $AutoValue_GeocodingAddressWrapper extends GeocodingAddressWrapper {

  private final String formattedAddress;
  private final List<GeocodingAddressComponent> addressComponents;
  private final GeocodingGeometryWrapper geometry;
  private final String placeId;
  private final List<String> types;

  /**
   * No argument is validated; callers may pass null for any field, including the component and
   * type lists.
   */
  $AutoValue_GeocodingAddressWrapper(
      String formattedAddress,
      List<GeocodingAddressComponent> addressComponents,
      GeocodingGeometryWrapper geometry,
      String placeId,
      List<String> types) {
    this.formattedAddress = formattedAddress;
    this.addressComponents = addressComponents;
    this.geometry = geometry;
    this.placeId = placeId;
    this.types = types;
  }

  @Override
  public final String getFormattedAddress() {
    return formattedAddress;
  }

  @Override
  public final List<GeocodingAddressComponent> getAddressComponents() {
    return addressComponents;
  }

  @Override
  public final GeocodingGeometryWrapper getGeometry() {
    return geometry;
  }

  @Override
  public final String getPlaceId() {
    return placeId;
  }

  @Override
  public final List<String> getTypes() {
    return types;
  }

  @Override
  public String toString() {
    return "GeocodingAddressWrapper{"
        + "formatted_address=" + formattedAddress + ", "
        + "address_components=" + addressComponents + ", "
        + "geometry=" + geometry + ", "
        + "place_id=" + placeId + ", "
        + "types=" + types
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeocodingAddressWrapper) {
      GeocodingAddressWrapper that = (GeocodingAddressWrapper) o;
      // Checks run in the order formattedAddress, addressComponents, geometry, placeId, types and
      // stop at the first mismatch; each treats two nulls as equal and a null against a value as
      // unequal.
      return ((this.formattedAddress == null) ? (that.getFormattedAddress() == null) : this.formattedAddress.equals(that.getFormattedAddress()))
           && ((this.addressComponents == null) ? (that.getAddressComponents() == null) : this.addressComponents.equals(that.getAddressComponents()))
           && ((this.geometry == null) ? (that.getGeometry() == null) : this.geometry.equals(that.getGeometry()))
           && ((this.placeId == null) ? (that.getPlaceId() == null) : this.placeId.equals(that.getPlaceId()))
           && ((this.types == null) ? (that.getTypes() == null) : this.types.equals(that.getTypes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Five rounds of h = (h * 1000003) ^ fieldHash, in the same field order as equals and with 0
    // for null fields, keep hashCode consistent with equals; reordering the rounds changes every
    // hash.
    int h = 1;
    h *= 1000003;
    h ^= (formattedAddress == null) ? 0 : formattedAddress.hashCode();
    h *= 1000003;
    h ^= (addressComponents == null) ? 0 : addressComponents.hashCode();
    h *= 1000003;
    h ^= (geometry == null) ? 0 : geometry.hashCode();
    h *= 1000003;
    h ^= (placeId == null) ? 0 : placeId.hashCode();
    h *= 1000003;
    h ^= (types == null) ? 0 : types.hashCode();
    return h;
  }

}
