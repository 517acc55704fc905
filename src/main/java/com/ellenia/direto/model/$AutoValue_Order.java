/*
 * Order is a value holding twenty-one final fields, with accessors, a labelled toString, and
 * equals and hashCode built from every field. The constructor stores each argument as given
 * without null checks, so any field may be null, and equals and hashCode treat null as a value of
 * its own. equals reads the other object only through its accessors, so it compares against any
 * Order. hashCode mixes the same fields in declaration order.
 */
package com.ellenia.direto.model;

import java.util.Date;
import java.util.List;

abstract class $AutoValue_Order extends Order {
  /**
   * The flag-like values use different types: isFromAdmin, hasReward and isTakeout are Integers,
   * while isOnlinePayment and isScheduled are Booleans, so callers test them differently.
   */
  private final Integer isFromAdmin;

  private final Long id;

  private final Address address;

  private final Contact contact;

  private final Invoice invoice;

  private final Integer hasReward;

  /**
   * items, created and approvedTime keep the references passed in. Later changes to that list or
   * those Dates therefore show up in this Order's equals, hashCode and toString.
   */
  private final List<Item> items;

  private final String notes;

  private final Payment payment;

  private final Voucher voucher;

  private final String status;

  /**
   * Read back through getCreatedDate, and equals calls that accessor on the other Order.
   */
  private final Date created;

  private final Date approvedTime;

  private final String type;

  private final Boolean isOnlinePayment;

  private final Integer isTakeout;

  private final Boolean isScheduled;

  private final String formattedTotal;

  private final String formattedDeliveryFee;

  private final String textItems;

  private final String originalStatus;

  /**
   * Parameters are assigned positionally with no checks. Several neighbours share a type, such as
   * notes and status (Strings) or isFromAdmin and hasReward (Integers), so a swapped argument
   * compiles without complaint.
   */
  $AutoValue_Order(
      Integer isFromAdmin,
      Long id,
      Address address,
      Contact contact,
      Invoice invoice,
      Integer hasReward,
      List<Item> items,
      String notes,
      Payment payment,
      Voucher voucher,
      String status,
      Date created,
      Date approvedTime,
      String type,
      Boolean isOnlinePayment,
      Integer isTakeout,
      Boolean isScheduled,
      String formattedTotal,
      String formattedDeliveryFee,
      String textItems,
      String originalStatus) {
    this.isFromAdmin = isFromAdmin;
    this.id = id;
    this.address = address;
    this.contact = contact;
    this.invoice = invoice;
    this.hasReward = hasReward;
    this.items = items;
    this.notes = notes;
    this.payment = payment;
    this.voucher = voucher;
    this.status = status;
    this.created = created;
    this.approvedTime = approvedTime;
    this.type = type;
    this.isOnlinePayment = isOnlinePayment;
    this.isTakeout = isTakeout;
    this.isScheduled = isScheduled;
    this.formattedTotal = formattedTotal;
    this.formattedDeliveryFee = formattedDeliveryFee;
    this.textItems = textItems;
    this.originalStatus = originalStatus;
  }

  /**
   * Each accessor returns the field of the same name. equals compares every field with the
   * matching accessor, so a change to one accessor must be matched there and in hashCode.
   */
  @Override
  public final Integer getIsFromAdmin() {
    return isFromAdmin;
  }

  @Override
  public final Long getId() {
    return id;
  }

  @Override
  public final Address getAddress() {
    return address;
  }

  @Override
  public final Contact getContact() {
    return contact;
  }

  @Override
  public final Invoice getInvoice() {
    return invoice;
  }

  @Override
  public final Integer getHasReward() {
    return hasReward;
  }

  @Override
  public final List<Item> getItems() {
    // Returns the stored list itself, so a caller that modifies it also changes what equals and
    // hashCode see for this Order.
    return items;
  }

  @Override
  public final String getNotes() {
    return notes;
  }

  @Override

  public final Payment getPayment() {
    return payment;
  }

  @Override
  public final Voucher getVoucher() {
    return voucher;
  }

  @Override
  public final String getStatus() {
    return status;
  }

  @Override
  public final Date getCreatedDate() {
    return created;
  }

  @Override
  public final Date getApprovedTime() {
    return approvedTime;
  }

  @Override
  public final String getType() {
    return type;
  }

  @Override
  public final Boolean isOnlinePayment() {
    return isOnlinePayment;
  }

  @Override

  public final Integer getIsTakeout() {
    return isTakeout;
  }

  @Override
  public final Boolean isScheduled() {
    return isScheduled;
  }

  @Override
  public final String getFormattedTotal() {
    return formattedTotal;
  }

  @Override
  public final String getFormattedDeliveryFee() {
    return formattedDeliveryFee;
  }

  @Override
  public final String getTextItems() {
    return textItems;
  }

  @Override
  public final String getOriginalStatus() {
    return originalStatus;
  }

  @Override
  public String toString() {
    // Labels use snake_case such as is_from_admin and approved_time rather than the field names.
    // Nested values print through their own toString, and a null field prints as null.
    return "Order{"
        + "is_from_admin=" + isFromAdmin + ", "
        + "id=" + id + ", "
        + "address=" + address + ", "
        + "contact=" + contact + ", "
        + "invoice=" + invoice + ", "
        + "has_reward=" + hasReward + ", "
        + "items=" + items + ", "
        + "notes=" + notes + ", "
        + "payment=" + payment + ", "
        + "voucher=" + voucher + ", "
        + "status=" + status + ", "
        + "created=" + created + ", "
        + "approved_time=" + approvedTime + ", "
        + "type=" + type + ", "
        + "is_online_payment=" + isOnlinePayment + ", "
        + "is_takeout=" + isTakeout + ", "
        + "is_scheduled=" + isScheduled + ", "
        + "formatted_total=" + formattedTotal + ", "
        + "formatted_delivery_fee=" + formattedDeliveryFee + ", "
        + "text_items=" + textItems + ", "
        + "original_status=" + originalStatus
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity check skips all twenty-one comparisons when both references are the same.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false, and any Order implementation
    // passes this test.
    if (o instanceof Order) {
      Order that = (Order) o;
      // Each term is null-safe: a null field matches only a null from the other Order's accessor,
      // and && stops at the first mismatch.
      return ((this.isFromAdmin == null) ? (that.getIsFromAdmin() == null) : this.isFromAdmin.equals(that.getIsFromAdmin()))
           && ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
           && ((this.address == null) ? (that.getAddress() == null) : this.address.equals(that.getAddress()))
           && ((this.contact == null) ? (that.getContact() == null) : this.contact.equals(that.getContact()))
           && ((this.invoice == null) ? (that.getInvoice() == null) : this.invoice.equals(that.getInvoice()))
           && ((this.hasReward == null) ? (that.getHasReward() == null) : this.hasReward.equals(that.getHasReward()))
           && ((this.items == null) ? (that.getItems() == null) : this.items.equals(that.getItems()))
           && ((this.notes == null) ? (that.getNotes() == null) : this.notes.equals(that.getNotes()))
           && ((this.payment == null) ? (that.getPayment() == null) : this.payment.equals(that.getPayment()))
           && ((this.voucher == null) ? (that.getVoucher() == null) : this.voucher.equals(that.getVoucher()))
           && ((this.status == null) ? (that.getStatus() == null) : this.status.equals(that.getStatus()))
           && ((this.created == null) ? (that.getCreatedDate() == null) : this.created.equals(that.getCreatedDate()))
           && ((this.approvedTime == null) ? (that.getApprovedTime() == null) : this.approvedTime.equals(that.getApprovedTime()))
           && ((this.type == null) ? (that.getType() == null) : this.type.equals(that.getType()))
           && ((this.isOnlinePayment == null) ? (that.isOnlinePayment() == null) : this.isOnlinePayment.equals(that.isOnlinePayment()))
           && ((this.isTakeout == null) ? (that.getIsTakeout() == null) : this.isTakeout.equals(that.getIsTakeout()))
           && ((this.isScheduled == null) ? (that.isScheduled() == null) : this.isScheduled.equals(that.isScheduled()))
           && ((this.formattedTotal == null) ? (that.getFormattedTotal() == null) : this.formattedTotal.equals(that.getFormattedTotal()))
           && ((this.formattedDeliveryFee == null) ? (that.getFormattedDeliveryFee() == null) : this.formattedDeliveryFee.equals(that.getFormattedDeliveryFee()))
           && ((this.textItems == null) ? (that.getTextItems() == null) : this.textItems.equals(that.getTextItems()))
           && ((this.originalStatus == null) ? (that.getOriginalStatus() == null) : this.originalStatus.equals(that.getOriginalStatus()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1; for each field in declaration order it multiplies by 1000003, then XORs that
    // field's hash, with null giving 0. An all-null Order hashes to 1000003 raised to the 21st
    // power, wrapped to 32 bits. Reordering these lines changes every hash.
    int h = 1;
    h *= 1000003;
    h ^= (isFromAdmin == null) ? 0 : isFromAdmin.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : address.hashCode();
    h *= 1000003;
    h ^= (contact == null) ? 0 : contact.hashCode();
    h *= 1000003;
    h ^= (invoice == null) ? 0 : invoice.hashCode();
    h *= 1000003;
    h ^= (hasReward == null) ? 0 : hasReward.hashCode();
    h *= 1000003;
    h ^= (items == null) ? 0 : items.hashCode();
    h *= 1000003;
    h ^= (notes == null) ? 0 : notes.hashCode();
    h *= 1000003;
    h ^= (payment == null) ? 0 : payment.hashCode();
    h *= 1000003;
    h ^= (voucher == null) ? 0 : voucher.hashCode();
    h *= 1000003;
    h ^= (status == null) ? 0 : status.hashCode();
    h *= 1000003;
    h ^= (created == null) ? 0 : created.hashCode();
    h *= 1000003;
    h ^= (approvedTime == null) ? 0 : approvedTime.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    h ^= (isOnlinePayment == null) ? 0 : isOnlinePayment.hashCode();
    h *= 1000003;
    h ^= (isTakeout == null) ? 0 : isTakeout.hashCode();
    h *= 1000003;
    h ^= (isScheduled == null) ? 0 : isScheduled.hashCode();
    h *= 1000003;
    h ^= (formattedTotal == null) ? 0 : formattedTotal.hashCode();
    h *= 1000003;
    h ^= (formattedDeliveryFee == null) ? 0 : formattedDeliveryFee.hashCode();
    h *= 1000003;
    h ^= (textItems == null) ? 0 : textItems.hashCode();
    h *= 1000003;
    h ^= (originalStatus == null) ? 0 : originalStatus.hashCode();
    return h;
  }
}
