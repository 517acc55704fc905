package io.realm;

/**
 * The UserLoyaltyModel accessors its proxy overrides, under the model's names; copy and update read and
 * write through them.
 */
public interface UserLoyaltyModelRealmProxyInterface {
    public Long getId();
    public String getDescription();
    public void setDescription(String value);
    public String getBenefitType();
    public void setBenefitType(String value);
    public String getBenefitValue();
    public void setBenefitValue(String value);
    public Boolean getIsAvailable();
    public void setIsAvailable(Boolean value);
    public Boolean getIsApplied();
    public void setIsApplied(Boolean value);
}
