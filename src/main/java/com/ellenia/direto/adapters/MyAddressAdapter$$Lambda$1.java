/*
 * A stateless Func1 reached through one shared instance; each call casts its argument to Address
 * and emits a one-item Observable holding a new MyAddress row.
 */
package com.ellenia.direto.adapters;

import com.ellenia.direto.model.Address;

import rx.Observable;
import rx.functions.Func1;

// Wraps an Address into a MyAddress list item
public final class MyAddressAdapter$$Lambda$1 implements Func1 {
  private static final MyAddressAdapter$$Lambda$1 instance = new MyAddressAdapter$$Lambda$1();

  private MyAddressAdapter$$Lambda$1() {
  }

  public static Func1 get() {
    return instance;
  }

  @Override
  public final Object call(Object obj) {
    Address address = (Address) obj;
    MyAddressAdapter.MyAddress myAddress = new MyAddressAdapter.MyAddress();
    myAddress.title = address.getSummary();
    myAddress.subtitle = address.getNeighborhood();
    myAddress.address = address;
    // The row is wrapped in an Observable rather than returned bare, so a caller must flatten it.
    return Observable.just(myAddress);
  }
}
