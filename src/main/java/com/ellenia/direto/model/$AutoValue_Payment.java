/*
 * Payment is a value with four required fields. The constructor refuses null for each one, so
 * equals, hashCode and toString use the fields without null guards.
 */
package com.ellenia.direto.model;

abstract class $AutoValue_Payment extends Payment {
  private final String id;

  private final String name;

  private final Integer requireChange;

  private final String type;
    $AutoValue_Payment(
      String id,
      String name,
      Integer requireChange,
      String type) {
    // Checks run in parameter order and the first null throws. Messages use the snake_case key, so
    // a null requireChange reports "Null require_change".
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (requireChange == null) {
      throw new NullPointerException("Null require_change");
    }
    this.requireChange = requireChange;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public final String getId() {
    return id;
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final Integer getRequireChange() {
    return requireChange;
  }

  @Override
  public final String getType() {
    return type;
  }

  @Override
  public String toString() {
    return "Payment{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "require_change=" + requireChange + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Payment) {
      Payment that = (Payment) o;
      // Each field calls equals with the other Payment's accessor, so a null returned there makes
      // the result false rather than throwing.
      return (this.id.equals(that.getId()))
           && (this.name.equals(that.getName()))
           && (this.requireChange.equals(that.getRequireChange()))
           && (this.type.equals(that.getType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // The same multiply-by-1000003-then-XOR chain as Order, over id, name, requireChange and type
    // in that order.
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.requireChange.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    return h;
  }
}
