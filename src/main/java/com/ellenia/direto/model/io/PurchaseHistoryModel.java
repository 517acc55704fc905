/*
 * Stores a past order as a Realm object with its items, address, store id and payment method.
 * Static helpers look orders up by id or store id, pick the newest order from a result set, and
 * map a status string to display text and a color. Accessor names differ from the fields: the
 * creation time lives in total, the status string in date, the formatted total in status and the
 * scheduled flag in approved.
 */
package com.ellenia.direto.model.io;

import android.content.Context;
import android.support.v4.util.Pair;

import com.ellenia.direto.utils.LogError;
import com.ellenia.tendaDoChurrasco.R;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.PurchaseHistoryModelRealmProxyInterface;
import io.realm.RealmResults;

import rx.Observable;
import rx.observables.BlockingObservable;

public class PurchaseHistoryModel extends RealmObject implements PurchaseHistoryModelRealmProxyInterface {
  private Long id;
  private Long storeId;
  private String status;
  private Long total;
  private String paymentMethod;
  private Boolean approved;
  private RealmList<CartItemModel> items;
  private String date;

  private AddressModel address;

  /**
   * A new instance starts with an empty item list, so getItems() returns a list rather than null
   * until setItems replaces it.
   */
  public PurchaseHistoryModel() {
    setItems(new RealmList<>());
  }

  /**
   * Whether the order is scheduled; an unset value reports false.
   */
  public final Boolean isScheduledOrFalse() {
    return isScheduled() != null ? isScheduled() : false;
  }

  public static PurchaseHistoryModel findById(Realm realm, Long orderId) {
    return realm.a(PurchaseHistoryModel.class).a("id", orderId).f();
  }

  /**
   * Builds the same id query as findById and differs only in the final call on it.
   */
  public static PurchaseHistoryModel findByIdAsync(Realm realm, Long orderId) {
    return realm.a(PurchaseHistoryModel.class).a("id", orderId).g();
  }

  /**
   * Queries the storeId column, written by setStoreId.
   */
  public static RealmResults<PurchaseHistoryModel> findAllByStoreId(Realm realm, Long storeId) {
    return realm.a(PurchaseHistoryModel.class).a("storeId", storeId).e();
  }

  // Reduces the results to the entry with the greatest getCreatedAt() value, i.e. the latest.
  public static com.ellenia.direto.model.io.PurchaseHistoryModel findLatest(RealmResults<com.ellenia.direto.model.io.PurchaseHistoryModel> histories) {
    // The two checks on the results and a non-empty list must all hold, otherwise the method
    // returns null. The reduction starts from histories.b(), and LogError is lifted in before the
    // blocking first() call.
    if (histories.a() && histories.f()) {
      if (!histories.isEmpty()) {
        // On equal values the accumulated entry is kept. For example, acc 9 against current 9
        // keeps acc, and acc 5 against current 9 takes current. getCreatedAt() is unboxed for the
        // comparison, so an entry without a creation time throws.
        return BlockingObservable.from(
          Observable.from(histories).reduce(
            histories.b(),
            (acc, current) -> current.getCreatedAt() <= acc.getCreatedAt() ? acc : current
          ).lift(LogError.<PurchaseHistoryModel>instance()).firstOrDefault(null)
        ).first();
      }
    }
    return null;
  }

  public final com.ellenia.direto.model.io.PurchaseHistoryModel saveInRealm(Realm realm) {
    // Returns the object given back by realm.b(this), not this instance, and does so only after
    // the call on realm that follows it.
    realm.b();
    com.ellenia.direto.model.io.PurchaseHistoryModel r = realm.b(this);
    realm.c();
    return r;
  }

  /**
   * Maps a status to a text and a color resource id. For example, IN_TRANSIT gives
   * status_on_the_way with button_blue, and WAITING and SCHEDULED both use red_warning. An unknown
   * status gives empty text with button_blue. A null status throws, because a switch on a null
   * String throws.
   */
  public static Pair<String,Integer> getStatusDisplay(Context context, String status) {
    int color;
    String text;
    switch (status) {
      case "WAITING": text = context.getString(R.string.status_waiting);    color = R.color.red_warning; break;
      case "REJECTED": text = context.getString(R.string.status_rejected);  color = R.color.gray; break;
      case "APPROVED": text = context.getString(R.string.status_approved);  color = R.color.green; break;
      case "IN_TRANSIT": text = context.getString(R.string.status_on_the_way); color = R.color.button_blue; break;
      case "DONE": text = context.getString(R.string.status_finished);      color = R.color.button_blue; break;
      case "SCHEDULED": text = context.getString(R.string.status_scheduled);color = R.color.red_warning; break;
      default: text = "";                                                  color = R.color.button_blue; break;
    }
    return new Pair<>(text, color);
  }

  public void setAddress(AddressModel a) { address = a; }
  public void setItems(RealmList<CartItemModel> list) { items = list; }
  /**
   * The scheduled flag is stored in approved, which isScheduled and isScheduledOrFalse read.
   */
  public void setScheduled(Boolean p) { approved = p; }
  public void setId(Long id) { this.id = id; }
  /**
   * The status string is stored in date, and the formatted total is stored in the field named
   * status.
   */
  public void setStatus(String c) { date = c; }
  /**
   * getOrderId reads id, which setId writes.
   */
  public Long getOrderId() { return id; }
  public void setStoreId(Long value) { storeId = value; }
  public void setFormattedTotal(String n) { status = n; }
  public Long getStoreId() { return storeId; }
  /**
   * The creation time that findLatest compares is stored in total.
   */
  public void setCreatedAt(Long createdAt) { total = createdAt; }
  public void setPaymentMethod(String t) { paymentMethod = t; }
  public RealmList<CartItemModel> getItems() { return items; }
  public AddressModel getAddress() { return address; }
  public Long getCreatedAt() { return total; }
  public String getStatus() { return date; }
  public String getFormattedTotal() { return status; }
  public String getPaymentMethod() { return paymentMethod; }
  public Boolean isScheduled() { return approved; }
}
