/*
 * Immutable value holder for a list of Category entries backing CategoriesList; unlike the other
 * list holders in this package, the list here is mandatory.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Category;

import java.util.List;

abstract class $AutoValue_CategoriesList extends CategoriesList {

  private final List<Category> categories;

  $AutoValue_CategoriesList(
      List<Category> categories) {
    // A null list throws at construction, so equals and hashCode can use categories without null
    // guards; an empty list is allowed.
    if (categories == null) {
      throw new NullPointerException("Null categories");
    }
    this.categories = categories;
  }

  @Override
  public final List<Category> getCategories() {
    return categories;
  }

  @Override
  public String toString() {
    return "CategoriesList{"
        + "categories=" + categories
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CategoriesList) {
      CategoriesList that = (CategoriesList) o;
      return (this.categories.equals(that.getCategories()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= categories.hashCode();
    return h;
  }

}
