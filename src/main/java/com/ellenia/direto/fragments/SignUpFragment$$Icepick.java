/*
 * Saves and restores the sign-up fragment's two state fields, the sign-up method string and the
 * credential, in the fragment's Bundle, chaining to the base fragment's state helper. The helper
 * is built from a key prefix and the shared bundler map.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;

import com.ellenia.direto.base.BaseFragment$$Icepick;
import com.google.android.gms.auth.api.credentials.Credential;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SignUpFragment$$Icepick<T extends SignUpFragment> extends BaseFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.ellenia.direto.fragments.SignUpFragment$$Icepick.", BUNDLERS);

  /**
   * A null bundle means there is nothing to restore, so fields keep their current values. The
   * subclass fields are read first and then the base class restores its own.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.mSignUpMethod = H.getString(state, "mSignUpMethod");
    target.mCredential = (Credential) H.getParcelable(state, "mCredential");
    super.restore(target, state);
  }

  /**
   * The base class writes its state before these two keys are added, which mirrors the chained
   * order in restore.
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mSignUpMethod", target.mSignUpMethod);
    H.putParcelable(state, "mCredential", target.mCredential);
  }
}
