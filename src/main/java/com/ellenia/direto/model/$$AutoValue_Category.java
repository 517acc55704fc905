/*
 * Holds a product category: id, name, item count, view order, cover-photo flag, encoded name,
 * description and an optional list of items. Getters return the fields as stored. equals, hashCode
 * and toString cover all eight values.
 */
package com.ellenia.direto.model;

import java.util.List;

/**
 * Every field except items is required.
 */
abstract class $$AutoValue_Category extends Category {

  final Long id;

  final String name;

  final Integer total;

  final Integer viewOrder;

  final Boolean hasCoverPhoto;

  final String encodedName;

  final String description;

  final List<Item> items;

  $$AutoValue_Category(
      Long id,
      String name,
      Integer total,
      Integer viewOrder,
      Boolean hasCoverPhoto,
      String encodedName,
      String description,
      List<Item> items) {
    // Checks run in parameter order, so if both id and name are null the exception names id. items
    // is kept as the same list reference the caller passed.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (total == null) {
      throw new NullPointerException("Null total");
    }
    this.total = total;
    if (viewOrder == null) {
      throw new NullPointerException("Null view_order");
    }
    this.viewOrder = viewOrder;
    if (hasCoverPhoto == null) {
      throw new NullPointerException("Null has_cover_photo");
    }
    this.hasCoverPhoto = hasCoverPhoto;
    if (encodedName == null) {
      throw new NullPointerException("Null encoded_name");
    }
    this.encodedName = encodedName;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    this.items = items;
  }

  @Override
  public final Long getId() {
    return id;
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final Integer getItemCount() {
    // Returns the stored total, which the constructor takes separately from items. It need not
    // equal items.size(), and it stays set even when items is null.
    return total;
  }

  @Override
  public final Integer getViewOrder() {
    return viewOrder;
  }

  @Override
  public final Boolean hasCoverPhoto() {
    return hasCoverPhoto;
  }

  @Override
  public final String getEncodedName() {
    return encodedName;
  }

  @Override
  public final String getDescription() {
    return description;
  }

  @Override
  public final List<Item> getItems() {
    return items;
  }

  @Override
  public String toString() {
    return "Category{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "total=" + total + ", "
        + "view_order=" + viewOrder + ", "
        + "has_cover_photo=" + hasCoverPhoto + ", "
        + "encoded_name=" + encodedName + ", "
        + "description=" + description + ", "
        + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Category) {
      Category that = (Category) o;
      // Required fields are compared without null guards because the constructor forbids null.
      // items matches when both sides are null, or otherwise by List.equals, which compares
      // elements in order.
      return (this.id.equals(that.getId()))
           && (this.name.equals(that.getName()))
           && (this.total.equals(that.getItemCount()))
           && (this.viewOrder.equals(that.getViewOrder()))
           && (this.hasCoverPhoto.equals(that.hasCoverPhoto()))
           && (this.encodedName.equals(that.getEncodedName()))
           && (this.description.equals(that.getDescription()))
           && ((this.items == null) ? (that.getItems() == null) : this.items.equals(that.getItems()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping. A null
    // items list adds 0, while a non-null one adds List.hashCode, which depends on element order.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.total.hashCode();
    h *= 1000003;
    h ^= this.viewOrder.hashCode();
    h *= 1000003;
    h ^= this.hasCoverPhoto.hashCode();
    h *= 1000003;
    h ^= this.encodedName.hashCode();
    h *= 1000003;
    h ^= this.description.hashCode();
    h *= 1000003;
    h ^= (items == null) ? 0 : this.items.hashCode();
    return h;
  }

}
