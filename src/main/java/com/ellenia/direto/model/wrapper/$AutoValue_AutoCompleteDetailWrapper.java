/*
 * Immutable place detail combining address components, geometry, a formatted address and a name,
 * none of them required. It provides value equality over all four fields. Details from separate
 * responses compare equal when every field matches, and a null field matches only null.
 */
package com.ellenia.direto.model.wrapper;

import java.util.List;

abstract class $AutoValue_AutoCompleteDetailWrapper extends AutoCompleteDetailWrapper {

  private final List<GeocodingAddressComponent> addressComponents;
  private final GeocodingGeometryWrapper geometry;
  private final String formattedAddress;
  private final String name;

   $AutoValue_AutoCompleteDetailWrapper(
      List<GeocodingAddressComponent> addressComponents,
      GeocodingGeometryWrapper geometry,
      String formattedAddress,
      String name) {
    // All four arguments may be null, and the component list is stored as the reference given.
    this.addressComponents = addressComponents;
    this.geometry = geometry;
    this.formattedAddress = formattedAddress;
    this.name = name;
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
  public final String getFormattedAddress() {
    return formattedAddress;
  }

  /**
   * The place's name (for an address, the street).
   */
  @Override
  public final String getName() {
    return name;
  }

  @Override
  public String toString() {
    // The toString labels use snake_case names such as address_components and formatted_address,
    // which differ from the field names.
    return "AutoCompleteDetailWrapper{"
        + "address_components=" + addressComponents + ", "
        + "geometry=" + geometry + ", "
        + "formatted_address=" + formattedAddress + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AutoCompleteDetailWrapper) {
      AutoCompleteDetailWrapper that = (AutoCompleteDetailWrapper) o;
      // The component list compares in order, so the same components in a different order make two
      // details unequal. Geometry compares through GeocodingGeometryWrapper equality, which rests
      // on its location.
      return ((this.addressComponents == null) ? (that.getAddressComponents() == null) : this.addressComponents.equals(that.getAddressComponents()))
           && ((this.geometry == null) ? (that.getGeometry() == null) : this.geometry.equals(that.getGeometry()))
           && ((this.formattedAddress == null) ? (that.getFormattedAddress() == null) : this.formattedAddress.equals(that.getFormattedAddress()))
           && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Four rounds of multiplying by 1000003 and then XORing a field hash. With all fields null the
    // result is 1000003 to the fourth power in wrapping int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= (addressComponents == null) ? 0 : this.addressComponents.hashCode();
    h *= 1000003;
    h ^= (geometry == null) ? 0 : this.geometry.hashCode();
    h *= 1000003;
    h ^= (formattedAddress == null) ? 0 : this.formattedAddress.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    return h;
  }

}
