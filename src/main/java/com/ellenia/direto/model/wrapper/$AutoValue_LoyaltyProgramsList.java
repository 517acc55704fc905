/*
 * Immutable wrapper for a possibly null list of LoyaltyProgram entries. equals, hashCode and
 * toString are all based on the list.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.LoyaltyProgram;

import java.util.List;

abstract class $AutoValue_LoyaltyProgramsList extends LoyaltyProgramsList {

  private final List<LoyaltyProgram> loyaltyPrograms;

  $AutoValue_LoyaltyProgramsList(
      List<LoyaltyProgram> loyaltyPrograms) {
    // Stores the reference it receives, so later changes to that list show through
    // getLoyaltyPrograms and alter equals and hashCode.
    this.loyaltyPrograms = loyaltyPrograms;
  }

  @Override
  public final List<LoyaltyProgram> getLoyaltyPrograms() {
    return loyaltyPrograms;
  }

  @Override
  public String toString() {
    return "LoyaltyProgramsList{"
        + "loyaltyPrograms=" + loyaltyPrograms
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoyaltyProgramsList) {
      LoyaltyProgramsList that = (LoyaltyProgramsList) o;
      return ((this.loyaltyPrograms == null) ? (that.getLoyaltyPrograms() == null) : this.loyaltyPrograms.equals(that.getLoyaltyPrograms()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null list gives 1000003. An empty list gives 1000002, because an empty List hashes to 1.
    int h = 1;
    h *= 1000003;
    h ^= (this.loyaltyPrograms == null) ? 0 : this.loyaltyPrograms.hashCode();
    return h;
  }
}
