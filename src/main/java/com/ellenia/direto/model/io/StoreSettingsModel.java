/*
 * Keeps a store's currency, four colors and two flags as a Realm object. StoreModel.saveStore
 * fills it and isSchedulingAvailable reads it back. The accessors use fields with different names:
 * currency lives in deliveryTime, and the primary, secondary, font and background colors live in
 * pickupTime, contactPhone, paymentInfo and notes.
 */
package com.ellenia.direto.model.io;

import com.ellenia.direto.model.PaymentMethod;

import io.realm.RealmObject;
import io.realm.StoreSettingsModelRealmProxyInterface;

import java.util.ArrayList;
import java.util.List;

public class StoreSettingsModel extends RealmObject implements StoreSettingsModelRealmProxyInterface {
  private String deliveryTime;
  private String pickupTime;
  private String contactPhone;
  private String paymentInfo;
  private String notes;
  private Boolean scheduleEnabled;
  private Boolean pickupEnabled;

  public StoreSettingsModel() { }

  public String getCurrency() { return deliveryTime; }
  /**
   * The scheduled-orders flag is stored in scheduleEnabled. saveStore sets it true only when the
   * store's value equals 1.
   */
  public void setAcceptScheduledOrders(Boolean accept) { scheduleEnabled = accept; }
  public void setCurrency(String currency) { deliveryTime = currency; }
  public String getPrimaryColor() { return pickupTime; }
  /**
   * The show-user-document-invoice flag is stored in pickupEnabled and is passed through as
   * received, so it may be null.
   */
  public void setMShowUserDocumentInvoice(Boolean show) { pickupEnabled = show; }
  public void setPrimaryColor(String color) { pickupTime = color; }
  public String getSecondaryColor() { return contactPhone; }
  public void setSecondaryColor(String color) { contactPhone = color; }
  public String getFontColor() { return paymentInfo; }
  public void setFontColor(String color) { paymentInfo = color; }
  public String getBackgroundColor() { return notes; }
  public void setBackgroundColor(String color) { notes = color; }
  /**
   * May return null. StoreModel.isSchedulingAvailable treats null as false.
   */
  public Boolean getAcceptScheduledOrders() { return scheduleEnabled; }
  public Boolean getMShowUserDocumentInvoice() { return pickupEnabled; }

  /**
   * The settings hold no payment methods: the payment screens load them from the backend.
   */
  public List<PaymentMethod> getPaymentMethods() { return new ArrayList<>(); }
}
