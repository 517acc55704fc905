/*
 * A stateless Func1 reached through one shared instance. It turns a PaymentMethod into a
 * PaymentItem row and returns the row directly, not inside an Observable.
 */
package com.ellenia.direto.adapters;

import com.ellenia.direto.model.PaymentMethod;

import rx.functions.Func1;

// Builds a PaymentItem list entry from a PaymentMethod
public final class PaymentMethodAdapter$$Lambda$1 implements Func1
{
  private static final PaymentMethodAdapter$$Lambda$1 instance = new PaymentMethodAdapter$$Lambda$1();

  private PaymentMethodAdapter$$Lambda$1() { }

  public static Func1 get() { return instance; }

  @Override
  public final Object call(Object obj)
  {
    PaymentMethod localPaymentMethod = (PaymentMethod)obj;
    PaymentMethodAdapter.PaymentItem paymentItem = new PaymentMethodAdapter.PaymentItem();
    paymentItem.id = localPaymentMethod.getId();
    paymentItem.name = localPaymentMethod.getName();
    // The detail text takes the method's code. method keeps the source object, so
    // PaymentItem.setSelected can later write its enabled flag.
    paymentItem.detail = localPaymentMethod.getCode();
    paymentItem.askForChange = localPaymentMethod.getAskForChange();
    paymentItem.method = localPaymentMethod;
    return paymentItem;
  }
}
