/*
 * Immutable pair of a transaction result and an Order for a SubmitOrderWrapper, with equality and
 * hashing over both fields.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Order;

abstract class $AutoValue_SubmitOrderWrapper extends SubmitOrderWrapper {
  /**
   * The transaction result (key "transaction_result"). Both fields may be null.
   */
  private final Integer transactionResult;
  private final Order order;

  $AutoValue_SubmitOrderWrapper(
      Integer transactionResult,
      Order order) {
    this.transactionResult = transactionResult;
    // The order reference is stored as given, so the Order object is shared with the caller.
    this.order = order;
  }

  @Override
  public final Integer getTransactionResult() {
    return transactionResult;
  }

  @Override
  public final Order getOrder() {
    return order;
  }

  @Override
  public String toString() {
    // toString labels the result field transaction_result rather than using its Java name.
    return "SubmitOrderWrapper{"
        + "transaction_result=" + transactionResult + ", "
        + "order=" + order
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubmitOrderWrapper) {
      SubmitOrderWrapper that = (SubmitOrderWrapper) o;
      // Integer values compare with equals, so two separately boxed 5s still match; a null result
      // matches only a null result.
      return ((this.transactionResult == null) ? (that.getTransactionResult() == null) : this.transactionResult.equals(that.getTransactionResult()))
           && ((this.order == null) ? (that.getOrder() == null) : this.order.equals(that.getOrder()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (this.transactionResult == null) ? 0 : this.transactionResult.hashCode();
    h *= 1000003;
    h ^= (this.order == null) ? 0 : this.order.hashCode();
    return h;
  }

}
