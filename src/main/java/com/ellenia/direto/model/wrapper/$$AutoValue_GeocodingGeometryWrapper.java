/*
 * Immutable value holding one GeocodingLocation, with equality and hashing based only on that
 * location.
 */
package com.ellenia.direto.model.wrapper;

abstract class $$AutoValue_GeocodingGeometryWrapper extends GeocodingGeometryWrapper {

  final GeocodingLocation location;

  $$AutoValue_GeocodingGeometryWrapper(GeocodingLocation location) {
    this.location = location;
  }

  @Override
  public final GeocodingLocation getLocation() {
    return location;
  }

  @Override
  public String toString() {
    return "GeocodingGeometryWrapper{"
        + "location=" + location
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any GeocodingGeometryWrapper, not just this class, comparing through getLocation.
    // Two null locations are equal.
    if (o instanceof GeocodingGeometryWrapper) {
      GeocodingGeometryWrapper that = (GeocodingGeometryWrapper) o;
      return (this.location == null) ? (that.getLocation() == null) : this.location.equals(that.getLocation());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null location hashes to 1000003; otherwise the result is 1000003 XOR the location's hash.
    int h = 1000003;
    h ^= (location == null) ? 0 : location.hashCode();
    return h;
  }

}
