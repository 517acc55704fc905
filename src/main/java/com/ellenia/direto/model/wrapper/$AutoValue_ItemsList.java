/*
 * Immutable wrapper around a possibly null list of Items. Two ItemsList objects are equal when
 * their lists are equal or both are null.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Item;

import java.util.List;

abstract class $AutoValue_ItemsList extends ItemsList {

  private final List<Item> items;

  $AutoValue_ItemsList(
      List<Item> items) {
    this.items = items;
  }

  @Override
  public final List<Item> getItems() {
    return items;
  }

  @Override
  public String toString() {
    return "ItemsList{"
        + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ItemsList) {
      ItemsList that = (ItemsList) o;
      return ((this.items == null) ? (that.getItems() == null) : this.items.equals(that.getItems()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null list leaves h at 1000003. An empty list hashes to 1, giving 1000003 ^ 1 = 1000002.
    h ^= (this.items == null) ? 0 : this.items.hashCode();
    return h;
  }
}
