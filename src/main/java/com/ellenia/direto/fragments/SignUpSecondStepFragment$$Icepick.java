/*
 * Copies the sign-up second step's four field strings and four enable flags into and out of a
 * Bundle, on top of what the BaseFragment saver stores. restore reads each key into the target and
 * then calls the parent restore. save calls the parent save first and then writes the same eight
 * keys, so the key names in the two methods must stay identical or restored values come back
 * empty.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SignUpSecondStepFragment$$Icepick<T extends com.ellenia.direto.fragments.SignUpSecondStepFragment> extends com.ellenia.direto.base.BaseFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * The helper is built with this class's qualified name as a key prefix, which keeps these eight
   * keys apart from the parent saver's entries in the same Bundle.
   */
  private static final Injector.Helper H = new Injector.Helper("com.ellenia.direto.fragments.SignUpSecondStepFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is nothing to restore, so the fields keep their defaults and the
    // parent restore is skipped as well.
    if (state == null) return;
    target.mEmailString = H.getString(state, "mEmailString");
    target.mTelephoneString = H.getString(state, "mTelephoneString");
    target.mDocumentString = H.getString(state, "mDocumentString");
    target.mBirthdayString = H.getString(state, "mBirthdayString");
    target.mEmailShouldBeEnabled = H.getBoolean(state, "mEmailShouldBeEnabled");
    target.mTelephoneShouldBeEnabled = H.getBoolean(state, "mTelephoneShouldBeEnabled");
    target.mDocumentShouldBeEnabled = H.getBoolean(state, "mDocumentShouldBeEnabled");
    target.mBirthdayShouldBeEnabled = H.getBoolean(state, "mBirthdayShouldBeEnabled");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The parent's state is written first and this class's keys are added after it, mirroring
    // restore, which reads its own keys before delegating.
    super.save(target, state);
    H.putString(state, "mEmailString", target.mEmailString);
    H.putString(state, "mTelephoneString", target.mTelephoneString);
    H.putString(state, "mDocumentString", target.mDocumentString);
    H.putString(state, "mBirthdayString", target.mBirthdayString);
    H.putBoolean(state, "mEmailShouldBeEnabled", target.mEmailShouldBeEnabled);
    H.putBoolean(state, "mTelephoneShouldBeEnabled", target.mTelephoneShouldBeEnabled);
    H.putBoolean(state, "mDocumentShouldBeEnabled", target.mDocumentShouldBeEnabled);
    H.putBoolean(state, "mBirthdayShouldBeEnabled", target.mBirthdayShouldBeEnabled);
  }
}
