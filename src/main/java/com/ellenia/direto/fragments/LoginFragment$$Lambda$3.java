/*
 * Dialog button listener that only dismisses its dialog; it holds no state, so getInstance hands
 * out one shared instance.
 */
package com.ellenia.direto.fragments;

import android.content.DialogInterface;

public final class LoginFragment$$Lambda$3 implements DialogInterface.OnClickListener {
  private static final LoginFragment$$Lambda$3 instance = new LoginFragment$$Lambda$3();

  private LoginFragment$$Lambda$3() {

  }

  public static DialogInterface.OnClickListener getInstance() {
    return instance;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {

    dialogInterface.dismiss();
  }
}
