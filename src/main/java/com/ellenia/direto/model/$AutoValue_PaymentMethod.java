/*
 * PaymentMethod is a value with four fields that the constructor requires to be non-null, so
 * equals and hashCode dereference them directly.
 */
package com.ellenia.direto.model;

abstract class $AutoValue_PaymentMethod extends PaymentMethod {
  private final String id;

  private final String name;

  private final String encodedName;

  private final Boolean askForChange;

  /**
   * The first null argument, in parameter order, throws NullPointerException naming its snake_case
   * key, for example "Null ask_for_change".
   */
  $AutoValue_PaymentMethod(
      String id,
      String name,
      String encodedName,
      Boolean askForChange) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (encodedName == null) {
      throw new NullPointerException("Null encoded_name");
    }
    this.encodedName = encodedName;
    if (askForChange == null) {
      throw new NullPointerException("Null ask_for_change");
    }
    this.askForChange = askForChange;
  }

  @Override
  public final String getId() {
    return id;
  }

  @Override
  public final String getName() {
    return name;
  }

  /**
   * encodedName is exposed as getCode. equals matches it against the other object's getCode, while
   * toString labels it encoded_name.
   */
  @Override
  public final String getCode() {
    return encodedName;
  }

  @Override
  public final Boolean getAskForChange() {
    return askForChange;
  }

  @Override
  public String toString() {
    return "PaymentMethod{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "encoded_name=" + encodedName + ", "
        + "ask_for_change=" + askForChange
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentMethod) {
      PaymentMethod that = (PaymentMethod) o;
      // The left side is never null, so a null from any accessor on the other PaymentMethod makes
      // that term false instead of throwing.
      return (this.id.equals(that.getId()))
           && (this.name.equals(that.getName()))
           && (this.encodedName.equals(that.getCode()))
           && (this.askForChange.equals(that.getAskForChange()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in constructor order; swapping two of these lines changes the hash values
    // but not equality.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.encodedName.hashCode();
    h *= 1000003;
    h ^= this.askForChange.hashCode();
    return h;
  }
}
