/*
 * Holds an invoice record of three values: a registered-invoice flag kept as an Integer, a
 * registered document string and a store id. equals and hashCode guard each value against null.
 * The nested Builder can start empty or from a copy of an existing Invoice, and build() passes the
 * three values straight to AutoValue_Invoice.
 */
package com.ellenia.direto.model;

/**
 * All three fields are optional.
 */
abstract class $$AutoValue_Invoice extends Invoice {

  final Integer isRegisteredInvoice;

  final String registeredDocument;

  final Long storeId;

  $$AutoValue_Invoice(
      Integer isRegisteredInvoice,
      String registeredDocument,
      Long storeId) {
    // No argument is checked. An Invoice with all three values null is valid, and it equals any
    // other Invoice whose three getters return null.
    this.isRegisteredInvoice = isRegisteredInvoice;
    this.registeredDocument = registeredDocument;
    this.storeId = storeId;
  }

  @Override
  public final Integer getIsRegisteredInvoice() {
    return isRegisteredInvoice;
  }

  @Override
  public final String getRegisteredDocument() {
    return registeredDocument;
  }

  @Override
  public final Long getStoreId() {
    return storeId;
  }

  @Override
  public String toString() {
    return "Invoice{"
        + "is_registered_invoice=" + isRegisteredInvoice + ", "
        + "registered_document=" + registeredDocument + ", "
        + "store_id=" + storeId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Invoice) {
      Invoice that = (Invoice) o;
      return ((this.isRegisteredInvoice == null) ? (that.getIsRegisteredInvoice() == null) : this.isRegisteredInvoice.equals(that.getIsRegisteredInvoice()))
           && ((this.registeredDocument == null) ? (that.getRegisteredDocument() == null) : this.registeredDocument.equals(that.getRegisteredDocument()))
           && ((this.storeId == null) ? (that.getStoreId() == null) : this.storeId.equals(that.getStoreId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same fold, h = (h * 1000003) ^ fieldHash, with 0 for null and int overflow
    // wrapping. An all-null Invoice therefore hashes to 1000003 multiplied by itself three times
    // and wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= (isRegisteredInvoice == null) ? 0 : this.isRegisteredInvoice.hashCode();
    h *= 1000003;
    h ^= (registeredDocument == null) ? 0 : this.registeredDocument.hashCode();
    h *= 1000003;
    h ^= (storeId == null) ? 0 : this.storeId.hashCode();
    return h;
  }

  static final class Builder extends Invoice.Builder {
    private Integer isRegisteredInvoice;
    private String registeredDocument;
    private Long storeId;
    Builder() {
    }
    /**
     * Copies the three values through the source's getters, so calling build() straight afterwards
     * returns an Invoice equal to the source. A null source throws NullPointerException at the
     * first getter call.
     */
    Builder(Invoice source) {
      this.isRegisteredInvoice = source.getIsRegisteredInvoice();
      this.registeredDocument = source.getRegisteredDocument();
      this.storeId = source.getStoreId();
    }
    @Override
    public final Invoice.Builder setIsRegisteredInvoice(Integer isRegisteredInvoice) {
      this.isRegisteredInvoice = isRegisteredInvoice;
      return this;
    }
    @Override
    public final Invoice.Builder setRegisteredDocument(String registeredDocument) {
      this.registeredDocument = registeredDocument;
      return this;
    }
    @Override
    public final Invoice.Builder setStoreId(Long storeId) {
      this.storeId = storeId;
      return this;
    }
    @Override
    public final Invoice build() {
      // No required-property check is made, so build() never throws for missing values, even on a
      // fresh Builder.
      return new AutoValue_Invoice(
          this.isRegisteredInvoice,
          this.registeredDocument,
          this.storeId);
    }
  }

}
