/*
 * Writes the payment screen's formatted total, numeric total, voucher code and three view-mode
 * flags of an OnlinePaymentFragment into a Bundle and reads them back. Each direction also chains
 * to the base fragment's version for inherited state. Keys match the field names, so the write
 * list and the read list must stay in step.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;

import com.ellenia.direto.base.BaseFragment$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class OnlinePaymentFragment$$Icepick<T extends OnlinePaymentFragment> extends BaseFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.ellenia.direto.fragments.OnlinePaymentFragment$$Icepick.", BUNDLERS);

  /**
   * A null bundle, as on a first launch, leaves every field at its initializer value and also
   * skips the base restore.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mTotal = HELPER.getString(state, "mTotal");
    target.mTotalPrice = HELPER.getDouble(state, "mTotalPrice");
    target.mVoucherCode = HELPER.getString(state, "mVoucherCode");
    target.mNewCardFragmentShown = HELPER.getBoolean(state, "mNewCardFragmentShown");
    target.mIsNewCard = HELPER.getBoolean(state, "mIsNewCard");
    target.mShowingCheckoutDone = HELPER.getBoolean(state, "mShowingCheckoutDone");
    super.restore(target, state);
  }

  /**
   * Base state is written before this class's keys, while restore reads this class's keys first
   * and the base last.
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putString(state, "mTotal", target.mTotal);
    HELPER.putDouble(state, "mTotalPrice", target.mTotalPrice);
    HELPER.putString(state, "mVoucherCode", target.mVoucherCode);
    HELPER.putBoolean(state, "mNewCardFragmentShown", target.mNewCardFragmentShown);
    HELPER.putBoolean(state, "mIsNewCard", target.mIsNewCard);
    HELPER.putBoolean(state, "mShowingCheckoutDone", target.mShowingCheckoutDone);
  }
}
