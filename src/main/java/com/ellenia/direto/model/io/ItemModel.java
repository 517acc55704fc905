/*
 * Holds one item as a Realm object with eight fields, each reached through a getter and setter
 * pair whose name often differs from the field it uses.
 */
package com.ellenia.direto.model.io;

import io.realm.RealmObject;
import io.realm.ItemModelRealmProxyInterface;

public class ItemModel extends RealmObject implements ItemModelRealmProxyInterface {
  private Long id;
  private String name;
  private String description;
  private String imageUrl;
  private String unit;
  private Double price;
  private String category;
  private String code;

  public ItemModel() { }

  public Long getId() { return id; }
  public void setNumericPrice(Double p) { price = p; }

  public void setId(Long id) { this.id = id; }
  public void setName(String n) { name = n; }
  public String getName() { return name; }
  /**
   * The type is kept in description and the encoded name in imageUrl.
   */
  public void setType(String t) { description = t; }
  public String getType() { return description; }
  public void setEncodedName(String en) { imageUrl = en; }
  public String getEncodedName() { return imageUrl; }
  /**
   * Description uses unit, status uses category and the cover photo uses code, so the field named
   * description does not hold the description.
   */
  public void setDescription(String d) { unit = d; }
  public String getDescription() { return unit; }
  public void setStatus(String s) { category = s; }
  public Double getNumericPrice() { return price; }
  public void setCoverPhoto(String cp) { code = cp; }
  public String getStatus() { return category; }
  public String getCoverPhoto() { return code; }
}
