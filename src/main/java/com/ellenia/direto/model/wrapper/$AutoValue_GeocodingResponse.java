/*
 * Immutable value for a whole geocoding reply: an optional message, a list of
 * GeocodingAddressWrapper results and a status string. Unlike the other response envelopes in this
 * package, status is not required and may be null.
 */
package com.ellenia.direto.model.wrapper;

import java.util.List;

abstract class $AutoValue_GeocodingResponse extends GeocodingResponse {

  private final String message;
  private final List<GeocodingAddressWrapper> results;
  private final String status;

  /**
   * No field is checked, so a reply missing any of message, results or status still constructs,
   * with that field null.
   */
  $AutoValue_GeocodingResponse(
      String message,
      List<GeocodingAddressWrapper> results,
      String status) {
    this.message = message;
    this.results = results;
    this.status = status;
  }

  @Override
  public final String getMessage() {
    return message;
  }

  @Override
  public final List<GeocodingAddressWrapper> getResults() {
    return results;
  }

  @Override
  public final String getStatus() {
    return status;
  }

  @Override
  public String toString() {
    return "GeocodingResponse{"
        + "message=" + message + ", "
        + "results=" + results + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeocodingResponse) {
      GeocodingResponse that = (GeocodingResponse) o;
      // Status is compared null-safely like the other fields because nothing guarantees it is set;
      // results compare as a List, element by element in order.
      return ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
           && ((this.results == null) ? (that.getResults() == null) : this.results.equals(that.getResults()))
           && ((this.status == null) ? (that.getStatus() == null) : this.status.equals(that.getStatus()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    h *= 1000003;
    h ^= (results == null) ? 0 : results.hashCode();
    h *= 1000003;
    h ^= (status == null) ? 0 : status.hashCode();
    return h;
  }

}
