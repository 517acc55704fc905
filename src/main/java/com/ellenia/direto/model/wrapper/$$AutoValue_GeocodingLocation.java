/*
 * Immutable latitude/longitude pair kept as strings and compared by exact text, so "1.0" and
 * "1.00" are different locations.
 */
package com.ellenia.direto.model.wrapper;

abstract class $$AutoValue_GeocodingLocation extends GeocodingLocation {

  final String lat;
  final String lng;

  $$AutoValue_GeocodingLocation(
      String lat,
      String lng) {
    this.lat = lat;
    this.lng = lng;
  }

  @Override
  public final String getLatitude() {
    return lat;
  }

  @Override
  public final String getLongitude() {
    return lng;
  }

  @Override
  public String toString() {
    return "GeocodingLocation{"
        + "lat=" + lat + ", "
        + "lng=" + lng
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeocodingLocation) {
      GeocodingLocation that = (GeocodingLocation) o;
      return ((this.lat == null) ? (that.getLatitude() == null) : this.lat.equals(that.getLatitude()))
           && ((this.lng == null) ? (that.getLongitude() == null) : this.lng.equals(that.getLongitude()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XORing its hash, with null counting as
    // 0. If both are null, int overflow makes the result 1000003 * 1000003 = -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (lat == null) ? 0 : this.lat.hashCode();
    h *= 1000003;
    h ^= (lng == null) ? 0 : this.lng.hashCode();
    return h;
  }

}
