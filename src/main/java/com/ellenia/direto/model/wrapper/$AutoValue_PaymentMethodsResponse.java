/*
 * Holds a payment methods reply's status, message and payment methods list as final fields set
 * once in the constructor, and gives value-based equality, hashing and a readable toString. The
 * constructor throws NullPointerException("Null status") for a null status. Message and
 * paymentMethodsList may be null, and equals and hashCode treat null as a value of its own.
 */
package com.ellenia.direto.model.wrapper;

abstract class $AutoValue_PaymentMethodsResponse extends PaymentMethodsResponse {

  private final String status;
  private final String message;
  private final PaymentMethodsList paymentMethodsList;

  $AutoValue_PaymentMethodsResponse(
      String status,
      String message,
      PaymentMethodsList paymentMethodsList) {
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
    this.paymentMethodsList = paymentMethodsList;
  }

  @Override
  public final String getStatus() {
    return status;
  }

  @Override
  public final String getMessage() {
    return message;
  }

  @Override
  public final PaymentMethodsList getPaymentMethodsList() {
    return paymentMethodsList;
  }

  @Override
  public String toString() {
    return "PaymentMethodsResponse{"
        + "status=" + status + ", "
        + "message=" + message + ", "
        + "paymentMethodsList=" + paymentMethodsList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentMethodsResponse) {
      PaymentMethodsResponse that = (PaymentMethodsResponse) o;
      // Status needs no null check because the constructor forbids a null status. The other object
      // is read through its getters, so any PaymentMethodsResponse with equal values matches, not
      // only this class.
      return (this.status.equals(that.getStatus()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
           && ((this.paymentMethodsList == null) ? (that.getPaymentMethodsList() == null) : this.paymentMethodsList.equals(that.getPaymentMethodsList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are folded in order, status first, as h = h * 1000003 ^ fieldHash, with int overflow
    // wrapping; a null field adds 0.
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (this.message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (this.paymentMethodsList == null) ? 0 : this.paymentMethodsList.hashCode();
    return h;
  }
}
