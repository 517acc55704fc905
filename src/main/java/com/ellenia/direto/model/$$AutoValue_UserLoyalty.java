/*
 * Immutable record of seven required values whose constructor rejects any null, which lets equals
 * and hashCode call methods on every field without guards. Some getter names do not match their
 * field names, for example isRewardAvailable and getUserAccumulated.
 */
package com.ellenia.direto.model;

abstract class $$AutoValue_UserLoyalty extends UserLoyalty {

  final String benefitType;

  final String benefitValue;

  final String description;

  final Boolean isRewardAvailable;

  final String rewardType;

  final Double userAcumulated;

  final Double valueForReward;

  $$AutoValue_UserLoyalty(
      String benefitType,
      String benefitValue,
      String description,
      Boolean isRewardAvailable,
      String rewardType,
      Double userAcumulated,
      Double valueForReward) {
    // Checks run in parameter order, and the first null aborts construction with a
    // NullPointerException naming that property in snake_case. For example, a null rewardType with
    // all earlier values present throws "Null reward_type".
    if (benefitType == null) {
      throw new NullPointerException("Null benefit_type");
    }
    this.benefitType = benefitType;
    if (benefitValue == null) {
      throw new NullPointerException("Null benefit_value");
    }
    this.benefitValue = benefitValue;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (isRewardAvailable == null) {
      throw new NullPointerException("Null is_reward_available");
    }
    this.isRewardAvailable = isRewardAvailable;
    if (rewardType == null) {
      throw new NullPointerException("Null reward_type");
    }
    this.rewardType = rewardType;
    if (userAcumulated == null) {
      throw new NullPointerException("Null user_acumulated");
    }
    this.userAcumulated = userAcumulated;
    if (valueForReward == null) {
      throw new NullPointerException("Null value_for_reward");
    }
    this.valueForReward = valueForReward;
  }

  @Override
  public final String getBenefitType() {
    return benefitType;
  }

  @Override
  public final String getBenefitValue() {
    return benefitValue;
  }

  @Override
  public final String getDescription() {
    return description;
  }

  @Override
  public final Boolean isRewardAvailable() {
    return isRewardAvailable;
  }

  @Override
  public final String getRewardType() {
    return rewardType;
  }

  @Override
  public final Double getUserAccumulated() {
    return userAcumulated;
  }

  @Override
  public final Double getValueForReward() {
    return valueForReward;
  }

  @Override
  public String toString() {
    return "UserLoyalty{"
        + "benefit_type=" + benefitType + ", "
        + "benefit_value=" + benefitValue + ", "
        + "description=" + description + ", "
        + "is_reward_available=" + isRewardAvailable + ", "
        + "reward_type=" + rewardType + ", "
        + "user_acumulated=" + userAcumulated + ", "
        + "value_for_reward=" + valueForReward
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserLoyalty) {
      UserLoyalty that = (UserLoyalty) o;
      // This side needs no null checks because the constructor guarantees every field is set. A
      // null from the other object's getter simply makes that equals call return false.
      return (this.benefitType.equals(that.getBenefitType()))
           && (this.benefitValue.equals(that.getBenefitValue()))
           && (this.description.equals(that.getDescription()))
           && (this.isRewardAvailable.equals(that.isRewardAvailable()))
           && (this.rewardType.equals(that.getRewardType()))
           && (this.userAcumulated.equals(that.getUserAccumulated()))
           && (this.valueForReward.equals(that.getValueForReward()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-and-XOR scheme as the other value classes, without null branches. The
    // Boolean contributes 1231 for true and 1237 for false, and each Double contributes the hash
    // of its bit pattern.
    int h = 1000003;
    h ^= this.benefitType.hashCode();
    h *= 1000003;
    h ^= this.benefitValue.hashCode();
    h *= 1000003;
    h ^= this.description.hashCode();
    h *= 1000003;
    h ^= this.isRewardAvailable.hashCode();
    h *= 1000003;
    h ^= this.rewardType.hashCode();
    h *= 1000003;
    h ^= this.userAcumulated.hashCode();
    h *= 1000003;
    h ^= this.valueForReward.hashCode();
    return h;
  }

}
