/*
 * Immutable holder of one Store, possibly null, whose equals and hashCode compare it by value
 * against any StoreWrapper.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Store;

abstract class $AutoValue_StoreWrapper extends StoreWrapper {
  private final Store store;

  $AutoValue_StoreWrapper(
      Store store) {
    this.store = store;
  }

  @Override
  public final Store getStore() {
    return store;
  }

  @Override
  public String toString() {
    return "StoreWrapper{"
        + "store=" + store
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StoreWrapper) {
      StoreWrapper that = (StoreWrapper) o;
      return (this.store == null) ? (that.getStore() == null) : this.store.equals(that.getStore());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a null store the hash is 1 * 1000003 ^ 0 = 1000003; otherwise the store's own hash is
    // folded in.
    int h = 1;
    h *= 1000003;
    h ^= (this.store == null) ? 0 : this.store.hashCode();
    return h;
  }

}
