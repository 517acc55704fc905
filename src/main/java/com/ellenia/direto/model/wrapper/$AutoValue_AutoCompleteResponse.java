/*
 * Immutable autocomplete response with a required status, an optional message and an optional list
 * of predictions. The status check in the constructor lets equals and hashCode call status methods
 * unguarded. Message and predictions are compared null-safely.
 */
package com.ellenia.direto.model.wrapper;

import java.util.List;

abstract class $AutoValue_AutoCompleteResponse extends AutoCompleteResponse {

  private final String status;
  private final String message;
  private final List<AutoCompletePrediction> predictions;

   $AutoValue_AutoCompleteResponse(
      String status,
      String message,
      List<AutoCompletePrediction> predictions) {
    // Throws NullPointerException("Null status") before storing anything; a null or empty
    // predictions list is accepted.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
    this.predictions = predictions;
  }

  @Override
  public final String getStatus() {
    return status;
  }

  @Override
  public final String getMessage() {
    return message;
  }

  @Override
  public final List<AutoCompletePrediction> getPredictions() {
    return predictions;
  }

  @Override
  public String toString() {
    return "AutoCompleteResponse{"
        + "status=" + status + ", "
        + "message=" + message + ", "
        + "predictions=" + predictions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AutoCompleteResponse) {
      AutoCompleteResponse that = (AutoCompleteResponse) o;
      // Predictions compare as ordered lists using AutoCompletePrediction value equality. The same
      // suggestions in another order make two responses unequal.
      return (this.status.equals(that.getStatus()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
           && ((this.predictions == null) ? (that.getPredictions() == null) : this.predictions.equals(that.getPredictions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // An empty predictions list hashes as 1 under the List contract, while null adds 0. So empty
    // and null lists give different hashes, and the responses are not equal.
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (predictions == null) ? 0 : this.predictions.hashCode();
    return h;
  }

}
