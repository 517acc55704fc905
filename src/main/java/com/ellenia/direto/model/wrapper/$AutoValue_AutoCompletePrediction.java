/*
 * Immutable autocomplete suggestion holding a description, a place id, a reference and a list of
 * type strings, all optional. Value equality and hashing cover all four fields. toString prints
 * the place id under the label place_id.
 */
package com.ellenia.direto.model.wrapper;

import java.util.List;

abstract class $AutoValue_AutoCompletePrediction extends AutoCompletePrediction {

  private final String description;
  private final String placeId;
  private final String reference;
  private final List<String> types;

   $AutoValue_AutoCompletePrediction(
      String description,
      String placeId,
      String reference,
      List<String> types) {
    // No argument is checked for null, unlike the status of the response types.
    this.description = description;
    this.placeId = placeId;
    this.reference = reference;
    this.types = types;
  }

  @Override
  public final String getDescription() {
    return description;
  }

  @Override
  public final String getPlaceId() {
    return placeId;
  }

  @Override
  public final String getReference() {
    return reference;
  }

  @Override
  public final List<String> getTypes() {
    return types;
  }

  @Override
  public String toString() {
    return "AutoCompletePrediction{"
        + "description=" + description + ", "
        + "place_id=" + placeId + ", "
        + "reference=" + reference + ", "
        + "types=" + types
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AutoCompletePrediction) {
      AutoCompletePrediction that = (AutoCompletePrediction) o;
      // Equal to any AutoCompletePrediction with equal description, placeId, reference and types.
      // Types compare as an ordered list, so the same types in another order are unequal.
      return ((this.description == null) ? (that.getDescription() == null) : this.description.equals(that.getDescription()))
           && ((this.placeId == null) ? (that.getPlaceId() == null) : this.placeId.equals(that.getPlaceId()))
           && ((this.reference == null) ? (that.getReference() == null) : this.reference.equals(that.getReference()))
           && ((this.types == null) ? (that.getTypes() == null) : this.types.equals(that.getTypes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash mixes description, placeId, reference and types in that order, with null fields
    // contributing 0. So a prediction with only a description usually hashes differently from one
    // with only a reference of the same text, because the text enters at a different
    // multiplication stage.
    int h = 1;
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= (placeId == null) ? 0 : this.placeId.hashCode();
    h *= 1000003;
    h ^= (reference == null) ? 0 : this.reference.hashCode();
    h *= 1000003;
    h ^= (types == null) ? 0 : this.types.hashCode();
    return h;
  }

}
