package com.ellenia.direto.model.io;

import io.realm.RealmObject;
import io.realm.OptionModelRealmProxyInterface;

/**
 * The fields are public, so a write that skips the setters lands on the same fields. Field names
 * are not the column names: name holds the id, description the name, code the description, note
 * the status and quantity the amount.
 */
public class OptionModel extends RealmObject implements OptionModelRealmProxyInterface {
  public String name;
  public String description;
  public String code;
  public Double price;
  public String note;
  public Integer quantity;

  public OptionModel() { }

  /**
   * A null amount counts as one, so an option never given an amount still counts as a single unit.
   */
  public final int getQuantityOrDefault() {
    return getAmount() == null ? 1 : getAmount();
  }

  public void setPrice(Double p) { price = p; }
  public void setAmount(Integer a) { quantity = a; }
  public void setId(String n) { name = n; }
  public String getId() { return name; }
  public void setName(String n) { description = n; }
  public String getName() { return description; }
  public void setDescription(String d) { code = d; }
  public String getDescription() { return code; }
  public void setStatus(String s) { note = s; }
  public Double getPrice() { return price; }
  public String getStatus() { return note; }
  public Integer getAmount() { return quantity; }
}
