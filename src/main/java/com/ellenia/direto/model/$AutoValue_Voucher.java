/*
 * Holds a voucher as an immutable value of eight fields: a required code, an id, a description, a
 * discount amount with its text form, and three flags. The constructor is the only place the
 * fields are set. It rejects a null code and accepts null for the rest, and the final getters hand
 * back the stored references. equals and hashCode read the same eight fields, so two instances of
 * this class that are equal also hash the same.
 */
package com.ellenia.direto.model;

abstract class $AutoValue_Voucher extends Voucher {

  /**
   * Never null after construction, which lets equals and hashCode call its methods without a null
   * check.
   */
  private final String code;
  private final Long id;
  private final String description;
  /**
   * Exposed through getDiscount rather than a getter named after the field.
   */
  private final Double value;
  private final String value_text;
  private final Boolean is_fixed;
  private final Boolean is_percent;
  private final Boolean is_custom;

  $AutoValue_Voucher(
      String code,
      Long id,
      String description,
      Double value,
      String value_text,
      Boolean is_fixed,
      Boolean is_percent,
      Boolean is_custom) {
    // The code is the only field checked here; every other argument may be null.
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    this.id = id;
    this.description = description;
    this.value = value;
    this.value_text = value_text;
    this.is_fixed = is_fixed;
    this.is_percent = is_percent;
    this.is_custom = is_custom;
  }

  @Override
  public final String getCode() {
    return code;
  }

  @Override
  public final Long getId() {
    return id;
  }

  @Override
  public final String getDescription() {
    return description;
  }

  @Override
  public final Double getDiscount() {
    return value;
  }

  @Override
  public final String getValueText() {
    return value_text;
  }

  @Override
  public final Boolean isFixed() {
    return is_fixed;
  }

  @Override
  public final Boolean isPercent() {
    return is_percent;
  }

  @Override
  public final Boolean isCustom() {
    return is_custom;
  }

  @Override
  public String toString() {
    return "Voucher{"
        + "code=" + code + ", "
        + "id=" + id + ", "
        + "description=" + description + ", "
        + "value=" + value + ", "
        + "value_text=" + value_text + ", "
        + "is_fixed=" + is_fixed + ", "
        + "is_percent=" + is_percent + ", "
        + "is_custom=" + is_custom
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Voucher is accepted, so an instance of another subclass whose getters return the same
    // values compares equal. A nullable field counts as matching when both sides are null, and the
    // Double and Boolean fields compare by value through equals.
    if (o instanceof Voucher) {
      Voucher that = (Voucher) o;
      return (this.code.equals(that.getCode()))
           && ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
           && ((this.description == null) ? (that.getDescription() == null) : this.description.equals(that.getDescription()))
           && ((this.value == null) ? (that.getDiscount() == null) : this.value.equals(that.getDiscount()))
           && ((this.value_text == null) ? (that.getValueText() == null) : this.value_text.equals(that.getValueText()))
           && ((this.is_fixed == null) ? (that.isFixed() == null) : this.is_fixed.equals(that.isFixed()))
           && ((this.is_percent == null) ? (that.isPercent() == null) : this.is_percent.equals(that.isPercent()))
           && ((this.is_custom == null) ? (that.isCustom() == null) : this.is_custom.equals(that.isCustom()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, with a null field adding 0.
    // For a code of "A" (hash 65) the first two steps give 1000003 XOR 65 = 999938.
    int h = 1;
    h *= 1000003;
    h ^= code.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : description.hashCode();
    h *= 1000003;
    h ^= (value == null) ? 0 : value.hashCode();
    h *= 1000003;
    h ^= (value_text == null) ? 0 : value_text.hashCode();
    h *= 1000003;
    h ^= (is_fixed == null) ? 0 : is_fixed.hashCode();
    h *= 1000003;
    h ^= (is_percent == null) ? 0 : is_percent.hashCode();
    h *= 1000003;
    h ^= (is_custom == null) ? 0 : is_custom.hashCode();
    return h;
  }

}
