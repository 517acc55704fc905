/*
 * Immutable holder of a list of orders for a UserOrdersResponseData, compared and hashed by the
 * list's contents.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Order;

import java.util.List;

abstract class $AutoValue_UserOrdersResponseData extends UserOrdersResponseData {
  private final List<Order> orders;

  $AutoValue_UserOrdersResponseData(
      List<Order> orders) {
    // The list reference is stored as passed, so later changes the caller makes to it show through
    // getOrders, equals and hashCode.
    this.orders = orders;
  }

  @Override
  public final List<Order> getOrders() {
    return orders;
  }

  @Override
  public String toString() {
    return "UserOrdersResponseData{"
        + "orders=" + orders
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserOrdersResponseData) {
      UserOrdersResponseData that = (UserOrdersResponseData) o;
      return (this.orders == null) ? (that.getOrders() == null) : this.orders.equals(that.getOrders());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // An empty list hashes to 1, giving 1000003 ^ 1 = 1000002; a null list gives 1000003.
    h ^= (this.orders == null) ? 0 : this.orders.hashCode();
    return h;
  }

}
