/*
 * Immutable value holding one address component: a long name, a short name and a list of type
 * strings, all optional. It gives GeocodingAddressComponent its getters, value equality over the
 * three fields and a toString that labels them long_name, short_name and types.
 */
package com.ellenia.direto.model.wrapper;

import java.util.List;

abstract class $AutoValue_GeocodingAddressComponent extends GeocodingAddressComponent {

  private final String longName;
  private final String shortName;
  private final List<String> types;

  /**
   * None of the three arguments is checked, so any may be null; the types list is stored as given.
   */
  $AutoValue_GeocodingAddressComponent(
      String longName,
      String shortName,
      List<String> types) {
    this.longName = longName;
    this.shortName = shortName;
    this.types = types;
  }

  @Override
  public final String getLongName() {
    return longName;
  }

  @Override
  public final String getShortName() {
    return shortName;
  }

  @Override
  public final List<String> getTypes() {
    return types;
  }

  @Override
  public String toString() {
    return "GeocodingAddressComponent{"
        + "long_name=" + longName + ", "
        + "short_name=" + shortName + ", "
        + "types=" + types
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeocodingAddressComponent) {
      GeocodingAddressComponent that = (GeocodingAddressComponent) o;
      // Two components are equal only when all three fields match null-safely; types compares as a
      // List, so the order of type strings matters.
      return ((this.longName == null) ? (that.getLongName() == null) : this.longName.equals(that.getLongName()))
           && ((this.shortName == null) ? (that.getShortName() == null) : this.shortName.equals(that.getShortName()))
           && ((this.types == null) ? (that.getTypes() == null) : this.types.equals(that.getTypes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (longName == null) ? 0 : longName.hashCode();
    h *= 1000003;
    h ^= (shortName == null) ? 0 : shortName.hashCode();
    h *= 1000003;
    h ^= (types == null) ? 0 : types.hashCode();
    return h;
  }

}
