/*
 * Copies the payment fragment's @State fields into a Bundle and back, each stored under its own
 * field name through the shared helper, and chains to the base fragment's helper for inherited
 * state. save writes the base-class state first and restore reads it last.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;

import com.ellenia.direto.base.BaseFragment$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PaymentMethodsFragment$$Icepick<T extends PaymentMethodsFragment> extends BaseFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper helper = new Injector.Helper("com.ellenia.direto.fragments.PaymentMethodsFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so every field keeps its initial value, for
    // example mVoucherCode stays "".
    if (state == null) return;
    target.mToolbarColor = helper.getString(state, "mToolbarColor");
    target.mTotal = helper.getString(state, "mTotal");
    // Saved as a boxed double, so a total that was never set comes back as null rather than zero.
    target.mTotalPrice = helper.getBoxedDouble(state, "mTotalPrice");
    target.mVoucherCode = helper.getString(state, "mVoucherCode");
    target.mNoChange = helper.getBoolean(state, "mNoChange");
    target.mShowingCheckoutDone = helper.getBoolean(state, "mShowingCheckoutDone");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putString(state, "mToolbarColor", target.mToolbarColor);
    helper.putString(state, "mTotal", target.mTotal);
    helper.putBoxedDouble(state, "mTotalPrice", target.mTotalPrice);
    helper.putString(state, "mVoucherCode", target.mVoucherCode);
    helper.putBoolean(state, "mNoChange", target.mNoChange);
    helper.putBoolean(state, "mShowingCheckoutDone", target.mShowingCheckoutDone);
  }
}
