package com.ellenia.direto.adapters;

import com.ellenia.direto.model.Order;

import rx.Observable;
import rx.functions.Func1;

// Wraps an Order into a MyOrderItem carrying the adapter's current store colour
public final class MyOrdersAdapter$$Lambda$1 implements Func1
{
  private final MyOrdersAdapter adapter;

  private MyOrdersAdapter$$Lambda$1(MyOrdersAdapter adapter)
  {
    this.adapter = adapter;
  }

  public static Func1 create(MyOrdersAdapter adapter) { return new MyOrdersAdapter$$Lambda$1(adapter); }

  @Override
  public final Object call(Object obj)
  {
    // storeColor is read at call time. Each order gets the value current as it passes through,
    // not the value when the function was created.
    MyOrdersAdapter localMyOrdersAdapter = adapter;
    Order order = (Order)obj;
    return Observable.just(new MyOrdersAdapter.MyOrderItem(order, localMyOrdersAdapter.storeColor));
  }
}
