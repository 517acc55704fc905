/*
 * Dialog button handler that sends the user on to payment by calling finishPaymentFlow on its
 * fragment. That method runs startPaymentActivity, which opens the payment screen that matches
 * mPaymentPreference.
 */
package com.ellenia.direto.fragments;

import android.content.DialogInterface;

public final class FinishPaymentClickListener implements DialogInterface.OnClickListener {
  private final ReviewOrderFragment fragment;

  private FinishPaymentClickListener(ReviewOrderFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(ReviewOrderFragment fragment) {
    return new FinishPaymentClickListener(fragment);
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    fragment.finishPaymentFlow();
  }
}
