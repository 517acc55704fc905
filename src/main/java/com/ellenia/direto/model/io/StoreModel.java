package com.ellenia.direto.model.io;

import com.ellenia.direto.model.Store;
import com.ellenia.direto.model.StoreSettings;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.StoreModelRealmProxyInterface;

/**
 * Accessors are named after the Realm column they use (see StoreModelRealmProxy). The Java field
 * names here do not match the columns: for example getMinWaitingTime uses the field minimumOrder
 * and getCheapestDeliveryFee uses deliveryFee.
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
    // The save time is stored through setTimestamp and also returned, so a caller can compare it
    // with getTimestamp().
    long now = System.currentTimeMillis();
    db.a(realm -> {
      CartModel existingCart = CartModel.findFirstById(realm, store.getStoreId());
      StoreModel storeModel = new StoreModel();
      storeModel.setId(store.getStoreId());
      storeModel.setName(store.getName());
      storeModel.setDescription(store.getDescription());
      storeModel.setEncodedName(store.getEncodedName());
      storeModel.setLatitude(store.getLatitude());
      storeModel.setLongitude(store.getLongitude());
      // Takeout is accepted only when the takeout status is exactly 1. A null status throws on
      // unboxing.
      storeModel.setAcceptTakeout(store.getTakeoutStatus().intValue() == 1);
      storeModel.setTakeoutTime(store.getTakeoutTime());
      storeModel.setMinimumOrder(store.getMinimumOrder());
      storeModel.setMinWaitingTime(store.getMinWaitingTime());
      storeModel.setMaxWaitingTime(store.getMaxWaitingTime());
      storeModel.setCoverPhoto(store.getCoverPhoto());
      storeModel.setLogoPhoto(store.getLogoPhoto());
      storeModel.setFormattedMinimumOrder(store.getFormattedMinimumOrder());
      storeModel.setOpen(store.isOpen());
      storeModel.setFormattedContactTelephone(store.getFormattedContactTelephone());
      storeModel.setOnlinePaymentAvailable(store.isOnlinePaymentAvailable());
      storeModel.setOfflinePaymentAvailable(store.isOfflinePaymentAvailable());
      storeModel.setCheapestDeliveryFee(store.getCheapestDeliveryFee());
      storeModel.setReliableCheapestDeliveryFee(store.isReliableCheapestDeliveryFee());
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
      // The delivery status and can-order values come from the store response.
      storeModel.setDeliveryStatus(store.getDeliveryStatus());
      storeModel.setCanOrder(store.getCanOrder());
      // A cart already found under the store id is reused. Otherwise the lookups use getId(),
      // which returns the id set from store.getStoreId() above, so every lookup here uses the
      // same key.
      if (existingCart == null) {
        if (storeModel.getCart() == null) {
          CartModel c = realm.a(CartModel.class).a("id", storeModel.getId()).f();
          if (c == null) {
            storeModel.setCart(CartModel.findByPrimaryKey(realm, storeModel.getId()));
          } else {
            storeModel.setCart(c);
          }
        }
      } else {
        storeModel.setCart(existingCart);
      }
      storeModel.setTimestamp(now);
      storeModel.setHideAddress(store.isHideAddress());
      realm.b(storeModel);
    });
    return now;
  }

  public StoreModel() { }

  /**
   * The formatted contact telephone, or "" when it is null.
   */
  public final String getPhoneOrEmpty() {
    String phone = getFormattedContactTelephone();
    return phone != null ? phone : "";
  }

  /**
   * A missing cart is filled by the store's id before the final call on it, and an existing cart
   * is kept. If no store matches storeId, store is null and this throws.
   */
  public final void ensureCart(Realm realm) {
    Long storeId = getId();
    realm.a(r -> {
      StoreModel store = r.a(StoreModel.class).a("id", storeId).f();
      if (store.getCart() == null) {
        store.setCart(CartModel.findByPrimaryKey(r, storeId));
      }
      store.getCart().clear();
    });
  }

  /**
   * True when the delivery status is set and non-zero. Null and 0 both count as unavailable.
   */
  public final boolean isDeliveryAvailable() {
    Integer deliveryStatus = getDeliveryStatus();
    return deliveryStatus != null && deliveryStatus != 0;
  }

  /**
   * Whether the store accepts takeout orders. Null reads as false.
   */
  public final Boolean isTakeoutEnabled() {
    return isAcceptTakeout() != null ? isAcceptTakeout() : false;
  }

  /**
   * Needs isDeliveryAvailable() and a true scheduled-orders flag, with a null flag counting as
   * false. Settings must be non-null once isDeliveryAvailable() holds, or this throws.
   */
  public final boolean isSchedulingAvailable() {
    boolean result = false;
    if(isDeliveryAvailable()) {
      StoreSettingsModel settings = getStoreSettings();
      if ((settings.getAcceptScheduledOrders() != null ? settings.getAcceptScheduledOrders() : false) == true) {
        result = true;
      }
    }
    return result;
  }

  public CartModel getCart() { return cart; }
  public StoreSettingsModel getStoreSettings() { return settings; }
  public Integer getDeliveryStatus() { return status; }
  public Integer getCanOrder() { return deliveryTime; }
  public Long getTimestamp() { return updatedAt; }
  public Boolean isHideAddress() { return active; }

  public void setAddress(AddressModel a) { address = a; }
  public void setCart(CartModel c) { cart = c; }
  public void setStoreSettings(StoreSettingsModel s) { settings = s; }
  public void setOpen(Boolean open) { featured = open; }
  public void setLatitude(Double lat) { latitude = lat; }
  public void setMinWaitingTime(Integer minutes) { minimumOrder = minutes; }
  public void setId(Long id) { this.id = id; }
  public void setName(String n) { name = n; }
  public void setOnlinePaymentAvailable(Boolean enabled) { acceptsPayment = enabled; }
  public void setLongitude(Double lng) { longitude = lng; }
  public void setMaxWaitingTime(Integer minutes) { deliveryRadius = minutes; }
  public void setTimestamp(Long timestamp) { updatedAt = timestamp; }
  public void setDescription(String text) { description = text; }
  public void setOfflinePaymentAvailable(Boolean enabled) { acceptsCash = enabled; }
  public void setMinimumOrder(Double value) { rating = value; }
  public void setTakeoutTime(Integer time) { reviewCount = time; }
  public void setEncodedName(String encodedName) { imageUrl = encodedName; }
  public void setReliableCheapestDeliveryFee(Boolean reliable) { acceptsCard = reliable; }
  public void setCheapestDeliveryFee(Double fee) { deliveryFee = fee; }
  public void setDeliveryStatus(Integer deliveryStatus) { status = deliveryStatus; }
  public void setCoverPhoto(String coverPhoto) { cuisine = coverPhoto; }
  public Long getId() { return id; }
  public void setMultipleStore(Boolean enabled) { allowsScheduling = enabled; }
  public void setCanOrder(Integer canOrder) { deliveryTime = canOrder; }
  public void setLogoPhoto(String logoPhoto) { openingHours = logoPhoto; }
  public String getName() { return name; }
  public void setAcceptTakeout(Boolean acceptTakeout) { acceptsVoucher = acceptTakeout; }
  public void setFormattedMinimumOrder(String formattedMinimumOrder) { neighborhood = formattedMinimumOrder; }
  public String getDescription() { return description; }
  public void setHideAddress(Boolean hideAddress) { active = hideAddress; }
  public void setFormattedContactTelephone(String telephone) { phone = telephone; }
  public String getEncodedName() { return imageUrl; }
  public Double getLatitude() { return latitude; }
  public Double getLongitude() { return longitude; }
  public Double getMinimumOrder() { return rating; }
  public Integer getMinWaitingTime() { return minimumOrder; }
  public Integer getMaxWaitingTime() { return deliveryRadius; }
  public String getCoverPhoto() { return cuisine; }
  public String getLogoPhoto() { return openingHours; }
  public String getFormattedMinimumOrder() { return neighborhood; }
  public Boolean isOpen() { return featured; }
  public String getFormattedContactTelephone() { return phone; }
  public Boolean isOnlinePaymentAvailable() { return acceptsPayment; }
  public Boolean isOfflinePaymentAvailable() { return acceptsCash; }
  public Double getCheapestDeliveryFee() { return deliveryFee; }
  public Boolean isReliableCheapestDeliveryFee() { return acceptsCard; }
  public Boolean isMultipleStore() { return allowsScheduling; }
  public Boolean isAcceptTakeout() { return acceptsVoucher; }
  public Integer getTakeoutTime() { return reviewCount; }
  public AddressModel getAddress() { return address; }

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
