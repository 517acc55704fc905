/*
 * Keeps a loyalty benefit as a Realm object with its type, value, description and availability.
 * Helpers look it up by id and read or change whether it is applied.
 */
package com.ellenia.direto.model.io;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.UserLoyaltyModelRealmProxyInterface;

public class UserLoyaltyModel extends RealmObject implements UserLoyaltyModelRealmProxyInterface {
  private String description;
  private Long id;
  private String name;
  private String icon;
  private Boolean visible;
  private Boolean active;

  public UserLoyaltyModel() { }

  public static UserLoyaltyModel findById(Realm db, long id) {
    db.b();
    UserLoyaltyModel model = db.a(UserLoyaltyModel.class, id);
    db.c();
    return model;
  }

  /**
   * The applied flag is stored in active, and a null value reads as false.
   */
  public final Boolean isActive() {
    return getIsApplied() == null ? false : getIsApplied();
  }

  /**
   * The applied flag is written between db.b() and db.c(), the same pair of calls that brackets
   * the lookup in findById.
   */
  public final void updateActive(Realm db, Boolean applied) {
    db.b();
    setIsApplied(applied);
    db.c();
  }

  public void setIsAvailable(Boolean b) { visible = b; }
  /**
   * The description is kept in name, the benefit type in description and the benefit value in
   * icon.
   */
  public void setDescription(String d) { name = d; }
  public Long getId() { return id; }
  public void setIsApplied(Boolean a) { active = a; }
  public void setBenefitType(String bt) { description = bt; }
  public String getDescription() { return name; }
  public void setBenefitValue(String bv) { icon = bv; }
  public String getBenefitType() { return description; }
  public String getBenefitValue() { return icon; }
  public Boolean getIsAvailable() { return visible; }
  public Boolean getIsApplied() { return active; }
}
