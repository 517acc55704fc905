package com.ellenia.direto.model.io;

import com.ellenia.direto.model.Store;
import com.ellenia.direto.model.StoreSettings;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.StoreModelRealmProxyInterface;

/**
 * Match accessors by field, not by name. For example, setMinOrderAmount pairs with getQueueSize
 * (minimumOrder), setTaxRate with getScore (deliveryFee), and setState with getTimeZone (phone).
 * Check each pair's field before renaming either side.
 */
public class StoreModel extends RealmObject implements StoreModelRealmProxyInterface {
  private Long id;
  private String neighborhood;
  private String openingHours;
  private Boolean featured;
  private Double latitude;
  private Double longitude;
  private Double rating;
  private Double deliveryFee;
  private Integer minimumOrder;
  private Boolean acceptsVoucher;
  private Boolean allowsScheduling;
  private Boolean acceptsCard;
  private Boolean acceptsCash;
  private String description;
  private Integer deliveryTime;
  private Integer reviewCount;
  private Boolean active;
  private String name;
  private String phone;
  private Integer deliveryRadius;
  private String cuisine;
  private String imageUrl;
  private Boolean acceptsPayment;

  private AddressModel address;
  private CartModel cart;
  private StoreSettingsModel settings;
  private Integer status;
  private Long updatedAt;

  public static StoreModel findById(Realm db, Long storeId) {
    return db.a(StoreModel.class).a("id", storeId).g();
  }

  public static long saveStore(Realm db, Store store) {
    // This one value is stored through setStoreId and also returned, so a caller can compare it
    // with getStoreId().
    long now = System.currentTimeMillis();
    db.a(realm -> {
      CartModel existingCart = CartModel.findFirstById(realm, store.getStoreId());
      StoreModel storeModel = new StoreModel();
      storeModel.setId(store.getStoreId());
      storeModel.setName(store.getName());
      storeModel.setLogo(store.getSlug());
      storeModel.setPhone(store.getPhone());
      storeModel.setDeliveryFee(store.getLatitude());
      storeModel.setRating(store.getLongitude());
      // Only a fee of exactly 1 sets the flag. A null fee throws on unboxing.
      storeModel.setClosed(store.getFee().intValue() == 1);
      storeModel.setPreparationTime(store.getPriceRange());
      storeModel.setMinimumFee(store.getRadius());
      storeModel.setMinOrderAmount(store.getMinOrder());
      storeModel.setMaxOrderAmount(store.getDeliveryTime());
      storeModel.setDescription(store.getLogo());
      storeModel.setSlug(store.getBanner());
      storeModel.setCity(store.getDescription());
      storeModel.setOpen(store.isOpen());
      storeModel.setState(store.getCategory());
      storeModel.setDeliveryEnabled(store.isFeatured());
      storeModel.setPickupEnabled(store.isVerified());
      storeModel.setTaxRate(store.getDistance());
      storeModel.setAcceptsCards(store.isActive());
      storeModel.setAddress(store.getAddress().toAddressModel());
      StoreSettings ss = store.getSettings();
      StoreSettingsModel ssm = new StoreSettingsModel();
      ssm.setCurrency(ss.getCurrency());
      ssm.setPrimaryColor(ss.getPrimaryColor());
      ssm.setSecondaryColor(ss.getSecondaryColor());
      ssm.setFontColor(ss.getFontColor());
      ssm.setBackgroundColor(ss.getBackgroundColor());
      // Only exactly 1 gives true. A null value throws on unboxing.
      ssm.setAcceptScheduledOrders(ss.getAcceptScheduledOrders().intValue() == 1);
      ssm.setMShowUserDocumentInvoice(ss.getShowUserDocumentInvoice());
      storeModel.setStoreSettings(ssm);
      // The delivery status goes to the column that setDeliveryTime writes and isOpen2 reads.
      storeModel.setDeliveryTime(store.getRating());
      storeModel.setRadius(store.getReviews());
      // A cart already found under the store id is reused. Otherwise the lookups use
      // getTimestamp(), which reads id set from store.getStoreId() above, so every lookup here
      // uses the same key.
      if (existingCart == null) {
        if (storeModel.getCart() == null) {
          CartModel c = realm.a(CartModel.class).a("id", storeModel.getTimestamp()).f();
          if (c == null) {
            storeModel.setCart(CartModel.findByPrimaryKey(realm, storeModel.getTimestamp()));
          } else {
            storeModel.setCart(c);
          }
        }
      } else {
        storeModel.setCart(existingCart);
      }
      storeModel.setStoreId(now);
      storeModel.setTaxIncluded(store.isDelivery());
      realm.b(storeModel);
    });
    return now;
  }

  public StoreModel() { }

  /**
   * Reads the phone field, which saveStore fills from store.getCategory(). Null becomes "".
   */
  public final String getPhoneOrEmpty() {
    String phone = getTimeZone();
    return phone != null ? phone : "";
  }

  /**
   * A missing cart is filled by the store's id before the final call on it, and an existing cart
   * is kept. If no store matches ts, store is null and this throws.
   */
  public final void ensureCart(Realm realm) {
    Long ts = getTimestamp();
    realm.a(r -> {
      StoreModel store = r.a(StoreModel.class).a("id", ts).f();
      if (store.getCart() == null) {
        store.setCart(CartModel.findByPrimaryKey(r, ts));
      }
      store.getCart().clear2();
    });
  }

  /**
   * Reads status, the delivery status that saveStore writes through setDeliveryTime. Null and 0 both
   * count as not open.
   */
  public final boolean isOpen2() {
    Integer minOrder = getMinOrder();
    return minOrder != null && minOrder != 0;
  }

  /**
   * Reads acceptsVoucher, set through setClosed from the fee check in saveStore. Null reads as
   * false.
   */
  public final Boolean isVoucherAccepted() {
    return isSelfService() != null ? isSelfService() : false;
  }

  /**
   * Needs isOpen2() and a true scheduled-orders flag, with a null flag counting as false. Settings
   * must be non-null once isOpen2() holds, or this throws.
   */
  public final boolean isPickupEnabled() {
    boolean result = false;
    if(isOpen2()) {
      StoreSettingsModel settings = getStoreSettings();
      if ((settings.getAcceptScheduledOrders() != null ? settings.getAcceptScheduledOrders() : false) == true) {
        result = true;
      }
    }
    return result;
  }

  public CartModel getCart() { return cart; }
  public StoreSettingsModel getStoreSettings() { return settings; }
  public Integer getMinOrder() { return status; }
  public Integer getMaxOrder() { return deliveryTime; }
  public Long getStoreId() { return updatedAt; }
  public Boolean isOpen() { return active; }

  public void setAddress(AddressModel a) { address = a; }
  public void setCart(CartModel c) { cart = c; }
  public void setStoreSettings(StoreSettingsModel s) { settings = s; }
  public void setOpen(Boolean open) { featured = open; }
  public void setDeliveryFee(Double fee) { latitude = fee; }
  public void setMinOrderAmount(Integer amount) { minimumOrder = amount; }
  public void setId(Long id) { this.id = id; }
  public void setName(String n) { name = n; }
  public void setDeliveryEnabled(Boolean enabled) { acceptsPayment = enabled; }
  public void setRating(Double r) { longitude = r; }
  public void setMaxOrderAmount(Integer amount) { deliveryRadius = amount; }
  public void setStoreId(Long id) { updatedAt = id; }
  public void setLogo(String logo) { description = logo; }
  public void setPickupEnabled(Boolean enabled) { acceptsCash = enabled; }
  public void setMinimumFee(Double fee) { rating = fee; }
  public void setPreparationTime(Integer time) { reviewCount = time; }
  public void setPhone(String phone) { imageUrl = phone; }
  public void setAcceptsCards(Boolean accepts) { acceptsCard = accepts; }
  public void setTaxRate(Double rate) { deliveryFee = rate; }
  public void setDeliveryTime(Integer time) { status = time; }
  public void setDescription(String desc) { cuisine = desc; }
  public Long getTimestamp() { return id; }
  public void setPromoEnabled(Boolean enabled) { allowsScheduling = enabled; }
  public void setRadius(Integer radius) { deliveryTime = radius; }
  public void setSlug(String slug) { openingHours = slug; }
  public String getCity() { return name; }
  public void setClosed(Boolean closed) { acceptsVoucher = closed; }
  public void setCity(String city) { neighborhood = city; }
  public String getState() { return description; }
  public void setTaxIncluded(Boolean included) { active = included; }
  public void setState(String state) { phone = state; }
  public String getCode() { return imageUrl; }
  public Double getLatitude() { return latitude; }
  public Double getLongitude() { return longitude; }
  public Double getDistance() { return rating; }
  public Integer getQueueSize() { return minimumOrder; }
  public Integer getCapacity() { return deliveryRadius; }
  public String getAddressLine() { return cuisine; }
  public String getZipCode() { return openingHours; }
  public String getCountry() { return neighborhood; }
  public Boolean isActive() { return featured; }
  public String getTimeZone() { return phone; }
  public Boolean isFeatured() { return acceptsPayment; }
  public Boolean isVerified() { return acceptsCash; }
  public Double getScore() { return deliveryFee; }
  public Boolean isPromoted() { return acceptsCard; }
  public Boolean isSponsored() { return allowsScheduling; }
  public Boolean isSelfService() { return acceptsVoucher; }
  public Integer getCategoryCount() { return reviewCount; }
  public AddressModel getAddressInfo() { return address; }

  /**
   * On logout the cart keeps its items but drops the signed-in user's loyalty benefit.
   */
  public final void onLogout(Realm realm) {
    if (getCart() != null) {
      realm.beginTransaction();
      getCart().setUserLoyalty(null);
      realm.commitTransaction();
    }
  }
}
