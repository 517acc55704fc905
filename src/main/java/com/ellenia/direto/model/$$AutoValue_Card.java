/*
 * Holds a payment card record with fifteen properties. Expiry month, expiry year and holder name
 * must be non-null, both in the constructor and in build(). The nested Builder either starts empty
 * or copies every property from an existing Card through its getters. build() then checks the
 * three required ones and passes all fifteen values in constructor order to AutoValue_Card. equals
 * and hashCode cover all fifteen properties, each time pairing a field with the getter that
 * returns it.
 */
package com.ellenia.direto.model;

/**
 * Several fields keep old names: cardType holds is_primary, token holds the reference, bankName
 * the document, flag the status, imageUrl the brand logo, label is_selected, status the number
 * and nickname the CVV. equals, hashCode and the copying builder all use this same getter-field
 * pairing, so change it in all of them together.
 */
abstract class $$AutoValue_Card extends Card {

  final Long id;

  final String brand;

  final String lastFour;

  final Integer cardExpiryMonth;

  final Integer cardExpiryYear;

  final Integer cardType;

  final String cardHolderName;

  final String token;

  final String bankName;

  final String flag;

  final String imageUrl;

  final String label;

  final String status;

  final String nickname;

  final Address billingAddress;

  $$AutoValue_Card(
      Long id,
      String brand,
      String lastFour,
      Integer cardExpiryMonth,
      Integer cardExpiryYear,
      Integer cardType,
      String cardHolderName,
      String token,
      String bankName,
      String flag,
      String imageUrl,
      String label,
      String status,
      String nickname,
      Address billingAddress) {
    this.id = id;
    this.brand = brand;
    this.lastFour = lastFour;
    // Only these three are checked, so the other twelve constructor arguments may be null. That is
    // why every equals and hashCode step for those twelve guards against null.
    if (cardExpiryMonth == null) {
      throw new NullPointerException("Null card_expiry_month");
    }
    this.cardExpiryMonth = cardExpiryMonth;
    if (cardExpiryYear == null) {
      throw new NullPointerException("Null card_expiry_year");
    }
    this.cardExpiryYear = cardExpiryYear;
    this.cardType = cardType;
    if (cardHolderName == null) {
      throw new NullPointerException("Null card_holder_name");
    }
    this.cardHolderName = cardHolderName;
    this.token = token;
    this.bankName = bankName;
    this.flag = flag;
    this.imageUrl = imageUrl;
    this.label = label;
    this.status = status;
    this.nickname = nickname;
    this.billingAddress = billingAddress;
  }

  @Override
  public final Long getId() {
    return id;
  }

  @Override
  public final String getBrand() {
    return brand;
  }

  @Override
  public final String getLastFour() {
    return lastFour;
  }

  @Override
  public final Integer getExpiryMonth() {
    return cardExpiryMonth;
  }

  @Override
  public final Integer getExpiryYear() {
    return cardExpiryYear;
  }

  @Override
  public final Integer getIsPrimary() {
    return cardType;
  }

  @Override
  public final String getHolderName() {
    return cardHolderName;
  }

  @Override
  public final String getReference() {
    return token;
  }

  @Override
  public final String getDocument() {
    return bankName;
  }

  @Override
  public final String getStatus() {
    return flag;
  }

  @Override
  public final String getBrandLogo() {
    return imageUrl;
  }

  @Override
  public final String getIsSelected() {
    return label;
  }

  @Override
  public final String getNumber() {
    return status;
  }

  @Override
  public final String getCvv() {
    return nickname;
  }

  @Override
  public final Address getAddress() {
    return billingAddress;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Card) {
      Card that = (Card) o;
      // Each field of this object is compared with the getter it is paired with, so this.status
      // meets that.getNumber(). Required fields skip the null guard because the constructor has
      // already rejected null for them. Any Card whose getters return the same values compares
      // equal from this side, whatever its concrete class.
      return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
           && ((this.brand == null) ? (that.getBrand() == null) : this.brand.equals(that.getBrand()))
           && ((this.lastFour == null) ? (that.getLastFour() == null) : this.lastFour.equals(that.getLastFour()))
           && (this.cardExpiryMonth.equals(that.getExpiryMonth()))
           && (this.cardExpiryYear.equals(that.getExpiryYear()))
           && ((this.cardType == null) ? (that.getIsPrimary() == null) : this.cardType.equals(that.getIsPrimary()))
           && (this.cardHolderName.equals(that.getHolderName()))
           && ((this.token == null) ? (that.getReference() == null) : this.token.equals(that.getReference()))
           && ((this.bankName == null) ? (that.getDocument() == null) : this.bankName.equals(that.getDocument()))
           && ((this.flag == null) ? (that.getStatus() == null) : this.flag.equals(that.getStatus()))
           && ((this.imageUrl == null) ? (that.getBrandLogo() == null) : this.imageUrl.equals(that.getBrandLogo()))
           && ((this.label == null) ? (that.getIsSelected() == null) : this.label.equals(that.getIsSelected()))
           && ((this.status == null) ? (that.getNumber() == null) : this.status.equals(that.getNumber()))
           && ((this.nickname == null) ? (that.getCvv() == null) : this.nickname.equals(that.getCvv()))
           && ((this.billingAddress == null) ? (that.getAddress() == null) : this.billingAddress.equals(that.getAddress()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are folded in constructor order as h = (h * 1000003) ^ fieldHash, wrapping on int
    // overflow, with 0 for a null field. Reordering these steps changes every hash. Example: id 5
    // turns 1 into 1000003 ^ 5 = 1000006 before brand is folded in.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (brand == null) ? 0 : this.brand.hashCode();
    h *= 1000003;
    h ^= (lastFour == null) ? 0 : this.lastFour.hashCode();
    h *= 1000003;
    h ^= this.cardExpiryMonth.hashCode();
    h *= 1000003;
    h ^= this.cardExpiryYear.hashCode();
    h *= 1000003;
    h ^= (cardType == null) ? 0 : this.cardType.hashCode();
    h *= 1000003;
    h ^= this.cardHolderName.hashCode();
    h *= 1000003;
    h ^= (token == null) ? 0 : this.token.hashCode();
    h *= 1000003;
    h ^= (bankName == null) ? 0 : this.bankName.hashCode();
    h *= 1000003;
    h ^= (flag == null) ? 0 : this.flag.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (label == null) ? 0 : this.label.hashCode();
    h *= 1000003;
    h ^= (status == null) ? 0 : this.status.hashCode();
    h *= 1000003;
    h ^= (nickname == null) ? 0 : this.nickname.hashCode();
    h *= 1000003;
    h ^= (billingAddress == null) ? 0 : this.billingAddress.hashCode();
    return h;
  }

  /**
   * This builder has setters only for expiry month, expiry year, holder name, number, CVV and
   * billing address. The other properties stay null unless copied from a source Card.
   */
  static final class Builder extends Card.Builder {
    /**
     * These fields mirror the outer fields one for one under the same pairing and start as null.
     * Nothing is validated until build().
     */
    private Long id;
    private String brand;
    private String lastFour;
    private Integer cardExpiryMonth;
    private Integer cardExpiryYear;
    private Integer cardType;
    private String cardHolderName;
    private String token;
    private String bankName;
    private String flag;
    private String imageUrl;
    private String label;
    private String status;
    private String nickname;
    private Address billingAddress;
    /**
     * Starts with every property null. build() therefore throws unless expiry month, expiry year
     * and holder name are set first.
     */
    Builder() {
    }
    /**
     * Copies all fifteen values through the source's getters into the fields those getters are
     * paired with. Calling build() right away therefore returns a Card that this class's equals
     * finds equal to the source. A null source throws NullPointerException at the first getter
     * call.
     */
    Builder(Card source) {
      this.id = source.getId();
      this.brand = source.getBrand();
      this.lastFour = source.getLastFour();
      this.cardExpiryMonth = source.getExpiryMonth();
      this.cardExpiryYear = source.getExpiryYear();
      this.cardType = source.getIsPrimary();
      this.cardHolderName = source.getHolderName();
      this.token = source.getReference();
      this.bankName = source.getDocument();
      this.flag = source.getStatus();
      this.imageUrl = source.getBrandLogo();
      this.label = source.getIsSelected();
      this.status = source.getNumber();
      this.nickname = source.getCvv();
      this.billingAddress = source.getAddress();
    }
    @Override
    public final Card.Builder setExpiryMonth(Integer cardExpiryMonth) {
      this.cardExpiryMonth = cardExpiryMonth;
      return this;
    }
    @Override
    public final Card.Builder setExpiryYear(Integer cardExpiryYear) {
      this.cardExpiryYear = cardExpiryYear;
      return this;
    }
    @Override
    public final Card.Builder setHolderName(String cardHolderName) {
      this.cardHolderName = cardHolderName;
      return this;
    }
    /**
     * setNumber stores into status, which getNumber returns.
     */
    @Override
    public final Card.Builder setNumber(String status) {
      this.status = status;
      return this;
    }
    /**
     * setCvv stores into nickname, which getCvv returns.
     */
    @Override
    public final Card.Builder setCvv(String nickname) {
      this.nickname = nickname;
      return this;
    }
    @Override
    public final Card.Builder setAddress(Address billingAddress) {
      this.billingAddress = billingAddress;
      return this;
    }
    @Override
    public final Card build() {
      // Collects the names of all missing required properties before throwing, so one
      // IllegalStateException lists every gap. Example: with expiry year and holder name unset,
      // the message is "Missing required properties: card_expiry_year card_holder_name".
      String missing = "";
      if (cardExpiryMonth == null) {
        missing += " card_expiry_month";
      }
      if (cardExpiryYear == null) {
        missing += " card_expiry_year";
      }
      if (cardHolderName == null) {
        missing += " card_holder_name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments must follow the constructor's parameter order. Several neighbours share a type,
      // such as the run of String fields, so a swap would still compile and silently mix up
      // values.
      return new AutoValue_Card(
          this.id,
          this.brand,
          this.lastFour,
          this.cardExpiryMonth,
          this.cardExpiryYear,
          this.cardType,
          this.cardHolderName,
          this.token,
          this.bankName,
          this.flag,
          this.imageUrl,
          this.label,
          this.status,
          this.nickname,
          this.billingAddress);
    }
  }

}
