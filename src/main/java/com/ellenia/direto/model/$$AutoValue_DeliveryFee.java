/*
 * Holds a delivery fee with fourteen properties. Price is required; the rest are optional: id,
 * percentage, price type, price bounds, radius bounds, name, polygon, store id and coordinates,
 * and formatted price. The nested Builder starts empty and offers setters for seven of them. Its
 * build() checks that price is set, then passes all fourteen values in constructor order to
 * AutoValue_DeliveryFee. equals, hashCode and toString cover every property.
 */
package com.ellenia.direto.model;

/**
 * Only price is required.
 */
abstract class $$AutoValue_DeliveryFee extends DeliveryFee {

  /**
   * price is declared first and keeps that first position in the constructor, equals, hashCode and
   * toString.
   */
  final Double price;

  final Long id;

  final Double pricePercent;

  final String priceType;

  final Double minPrice;

  final Double maxPrice;

  final Integer minRadius;

  final Integer maxRadius;

  final String name;

  final String polygon;

  final Long storeId;

  final Double storeLat;

  final Double storeLng;

  final String formattedPrice;

  $$AutoValue_DeliveryFee(
      Double price,
      Long id,
      Double pricePercent,
      String priceType,
      Double minPrice,
      Double maxPrice,
      Integer minRadius,
      Integer maxRadius,
      String name,
      String polygon,
      Long storeId,
      Double storeLat,
      Double storeLng,
      String formattedPrice) {
    // price is the only argument checked for null, and every other field is stored as given. That
    // is why price alone skips the null guard in equals and hashCode.
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    this.id = id;
    this.pricePercent = pricePercent;
    this.priceType = priceType;
    // Nothing ties minPrice to maxPrice or minRadius to maxRadius. Either bound may be null or
    // larger than the other.
    this.minPrice = minPrice;
    this.maxPrice = maxPrice;
    this.minRadius = minRadius;
    this.maxRadius = maxRadius;
    this.name = name;
    this.polygon = polygon;
    this.storeId = storeId;
    this.storeLat = storeLat;
    this.storeLng = storeLng;
    this.formattedPrice = formattedPrice;
  }

  @Override
  public final Double getPrice() {
    return price;
  }

  @Override
  public final Long getId() {
    return id;
  }

  @Override
  public final Double getPricePercent() {
    return pricePercent;
  }

  @Override
  public final String getPriceType() {
    return priceType;
  }

  @Override
  public final Double getMinPrice() {
    return minPrice;
  }

  @Override
  public final Double getMaxPrice() {
    return maxPrice;
  }

  @Override
  public final Integer getMinRadius() {
    return minRadius;
  }

  @Override
  public final Integer getMaxRadius() {
    return maxRadius;
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final String getPolygon() {
    return polygon;
  }

  @Override
  public final Long getStoreId() {
    return storeId;
  }

  @Override
  public final Double getStoreLat() {
    return storeLat;
  }

  @Override
  public final Double getStoreLng() {
    return storeLng;
  }

  @Override
  public final String getFormattedPrice() {
    return formattedPrice;
  }

  @Override
  public String toString() {
    return "DeliveryFee{"
        + "price=" + price + ", "
        + "id=" + id + ", "
        + "price_percent=" + pricePercent + ", "
        + "price_type=" + priceType + ", "
        + "min_price=" + minPrice + ", "
        + "max_price=" + maxPrice + ", "
        + "min_radius=" + minRadius + ", "
        + "max_radius=" + maxRadius + ", "
        + "name=" + name + ", "
        + "polygon=" + polygon + ", "
        + "store_id=" + storeId + ", "
        + "store_lat=" + storeLat + ", "
        + "store_lng=" + storeLng + ", "
        + "formatted_price=" + formattedPrice
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Double fields compare with Double.equals, so 0.0 and -0.0 differ while NaN equals NaN. The
    // same holds for their hash codes.
    if (o instanceof DeliveryFee) {
      DeliveryFee that = (DeliveryFee) o;
      // Compares through the other object's getters, so equality holds across any DeliveryFee
      // subclass with the same values.
      return (this.price.equals(that.getPrice()))
           && ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
           && ((this.pricePercent == null) ? (that.getPricePercent() == null) : this.pricePercent.equals(that.getPricePercent()))
           && ((this.priceType == null) ? (that.getPriceType() == null) : this.priceType.equals(that.getPriceType()))
           && ((this.minPrice == null) ? (that.getMinPrice() == null) : this.minPrice.equals(that.getMinPrice()))
           && ((this.maxPrice == null) ? (that.getMaxPrice() == null) : this.maxPrice.equals(that.getMaxPrice()))
           && ((this.minRadius == null) ? (that.getMinRadius() == null) : this.minRadius.equals(that.getMinRadius()))
           && ((this.maxRadius == null) ? (that.getMaxRadius() == null) : this.maxRadius.equals(that.getMaxRadius()))
           && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
           && ((this.polygon == null) ? (that.getPolygon() == null) : this.polygon.equals(that.getPolygon()))
           && ((this.storeId == null) ? (that.getStoreId() == null) : this.storeId.equals(that.getStoreId()))
           && ((this.storeLat == null) ? (that.getStoreLat() == null) : this.storeLat.equals(that.getStoreLat()))
           && ((this.storeLng == null) ? (that.getStoreLng() == null) : this.storeLng.equals(that.getStoreLng()))
           && ((this.formattedPrice == null) ? (that.getFormattedPrice() == null) : this.formattedPrice.equals(that.getFormattedPrice()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fourteen fields in declaration order as h = (h * 1000003) ^ fieldHash, wrapping on
    // int overflow, with 0 for null. price comes first and is never null here. Example: a price
    // whose hashCode is 5 turns 1 into 1000003 ^ 5 = 1000006 before id is folded in.
    int h = 1;
    h *= 1000003;
    h ^= this.price.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (pricePercent == null) ? 0 : this.pricePercent.hashCode();
    h *= 1000003;
    h ^= (priceType == null) ? 0 : this.priceType.hashCode();
    h *= 1000003;
    h ^= (minPrice == null) ? 0 : this.minPrice.hashCode();
    h *= 1000003;
    h ^= (maxPrice == null) ? 0 : this.maxPrice.hashCode();
    h *= 1000003;
    h ^= (minRadius == null) ? 0 : this.minRadius.hashCode();
    h *= 1000003;
    h ^= (maxRadius == null) ? 0 : this.maxRadius.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (polygon == null) ? 0 : this.polygon.hashCode();
    h *= 1000003;
    h ^= (storeId == null) ? 0 : this.storeId.hashCode();
    h *= 1000003;
    h ^= (storeLat == null) ? 0 : this.storeLat.hashCode();
    h *= 1000003;
    h ^= (storeLng == null) ? 0 : this.storeLng.hashCode();
    h *= 1000003;
    h ^= (formattedPrice == null) ? 0 : this.formattedPrice.hashCode();
    return h;
  }

  /**
   * Holds staged values for build(). minRadius, maxRadius, polygon, storeId, storeLat, storeLng
   * and formattedPrice have no setter here, so a fee built with this Builder carries null for
   * them.
   */
  static final class Builder extends DeliveryFee.Builder {
    private Double price;
    private Long id;
    private Double pricePercent;
    private String priceType;
    private Double minPrice;
    private Double maxPrice;
    private Integer minRadius;
    private Integer maxRadius;
    private String name;
    private String polygon;
    private Long storeId;
    private Double storeLat;
    private Double storeLng;
    private String formattedPrice;
    /**
     * This is the only constructor, so every fee built here starts from all-null values rather
     * than from an existing DeliveryFee.
     */
    Builder() {
    }
    @Override
    public final DeliveryFee.Builder setPrice(Double price) {
      this.price = price;
      return this;
    }
    @Override
    public final DeliveryFee.Builder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public final DeliveryFee.Builder setPricePercent(Double pricePercent) {
      this.pricePercent = pricePercent;
      return this;
    }
    @Override
    public final DeliveryFee.Builder setPriceType(String priceType) {
      this.priceType = priceType;
      return this;
    }
    @Override
    public final DeliveryFee.Builder setMinPrice(Double minPrice) {
      this.minPrice = minPrice;
      return this;
    }
    @Override
    public final DeliveryFee.Builder setMaxPrice(Double maxPrice) {
      this.maxPrice = maxPrice;
      return this;
    }
    @Override
    public final DeliveryFee.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public final DeliveryFee build() {
      // With price unset, the message reads "Missing required properties: price". The space before
      // the name comes from the appended text.
      String missing = "";
      if (price == null) {
        missing += " price";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order. Several neighbours share a type, such
      // as minPrice and maxPrice or storeLat and storeLng, so a swap would compile unnoticed.
      return new AutoValue_DeliveryFee(
          this.price,
          this.id,
          this.pricePercent,
          this.priceType,
          this.minPrice,
          this.maxPrice,
          this.minRadius,
          this.maxRadius,
          this.name,
          this.polygon,
          this.storeId,
          this.storeLat,
          this.storeLng,
          this.formattedPrice);
    }
  }

}
