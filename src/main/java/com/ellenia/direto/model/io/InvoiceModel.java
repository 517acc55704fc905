/*
 * Holds an invoice record as a Realm object whose three fields are reached only through accessors
 * named differently from the fields.
 */
package com.ellenia.direto.model.io;

import io.realm.RealmObject;
import io.realm.InvoiceModelRealmProxyInterface;

public class InvoiceModel extends RealmObject implements InvoiceModelRealmProxyInterface {
  private Integer number;
  private String pdfUrl;
  private Long date;

  public InvoiceModel() { }

  /**
   * The registered-invoice value uses number, the store id uses date and the registered document
   * uses pdfUrl.
   */
  public Integer getIsRegisteredInvoice() { return number; }
  public void setIsRegisteredInvoice(Integer n) { number = n; }

  public void setStoreId(Long id) { date = id; }
  public void setRegisteredDocument(String dn) { pdfUrl = dn; }

  public String getRegisteredDocument() { return pdfUrl; }
  public Long getStoreId() { return date; }
}
