package com.ellenia.direto.model.io;

import io.realm.RealmObject;
import io.realm.PropertyModelRealmProxyInterface;

/**
 * Field names are not the column names: title holds the id, value the name, icon the description
 * and label the choice type. The choice limits and price calculation type are kept as strings in
 * type, color and iconUrl. Nothing here parses them.
 */
public class PropertyModel extends RealmObject implements PropertyModelRealmProxyInterface {
  public String title;
  public String value;
  public String icon;
  public String label;
  public String type;
  public String color;
  public String iconUrl;

  public PropertyModel() { }

  public String getId() { return title; }
  public void setId(String t) { title = t; }
  public void setName(String n) { value = n; }
  public String getName() { return value; }
  public void setDescription(String d) { icon = d; }
  public String getDescription() { return icon; }
  public void setChoiceType(String ct) { label = ct; }
  public String getChoiceType() { return label; }
  public void setComboMaxChoices(String cmc) { type = cmc; }
  public String getComboMaxChoices() { return type; }
  public void setComboMinChoice(String cmc) { color = cmc; }
  public String getComboMinChoice() { return color; }
  public void setPriceCalculationType(String pct) { iconUrl = pct; }
  public String getPriceCalculationType() { return iconUrl; }
}
