/*
 * Immutable loyalty response: a required status, an optional message and an optional
 * LoyaltyProgramsList. The constructor guarantees status is non-null, so equals and hashCode call
 * its methods directly and treat the other two fields null-safely.
 */
package com.ellenia.direto.model.wrapper;

abstract class $AutoValue_LoyaltyResponse extends LoyaltyResponse {

  private final String status;
  private final String message;
  private final LoyaltyProgramsList loyaltyProgramsList;

  $AutoValue_LoyaltyResponse(
      String status,
      String message,
      LoyaltyProgramsList loyaltyProgramsList) {
    // Rejecting a null status here is what keeps equals and hashCode from failing later.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
    this.loyaltyProgramsList = loyaltyProgramsList;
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
  public final LoyaltyProgramsList getLoyaltyProgramsList() {
    return loyaltyProgramsList;
  }

  @Override
  public String toString() {
    return "LoyaltyResponse{"
        + "status=" + status + ", "
        + "message=" + message + ", "
        + "loyaltyProgramsList=" + loyaltyProgramsList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LoyaltyResponse with equal status and equal-or-both-null message and list counts as
    // equal, whatever its concrete class.
    if (o instanceof LoyaltyResponse) {
      LoyaltyResponse that = (LoyaltyResponse) o;
      return (this.status.equals(that.getStatus()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
           && ((this.loyaltyProgramsList == null) ? (that.getLoyaltyProgramsList() == null) : this.loyaltyProgramsList.equals(that.getLoyaltyProgramsList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes status, message and list in that order with the 1000003 multiplier; a null field
    // contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (this.message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (this.loyaltyProgramsList == null) ? 0 : this.loyaltyProgramsList.hashCode();
    return h;
  }
}
