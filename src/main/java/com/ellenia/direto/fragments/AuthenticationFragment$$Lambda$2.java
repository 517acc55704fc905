/*
 * A single shared Action1 that takes a BaseFragment.Result and casts its fragment to
 * AuthenticationFragment. When the result code is -1 it broadcasts the login and finishes; any
 * other code calls LoginManager.a().b().
 */
package com.ellenia.direto.fragments;

import com.ellenia.direto.base.BaseFragment;

import rx.functions.Action1;

import com.facebook.login.LoginManager;

public final class AuthenticationFragment$$Lambda$2 implements Action1 {
  private static final AuthenticationFragment$$Lambda$2 instance = new AuthenticationFragment$$Lambda$2();

  private AuthenticationFragment$$Lambda$2() {
  }

  public static Action1 lambdaFactory$() {
    return instance;
  }

  @Override
  public void call(Object obj) {
    // Both casts throw ClassCastException if another object type is passed in.
    BaseFragment.Result result = (BaseFragment.Result) obj;
    AuthenticationFragment authenticationFragment = (AuthenticationFragment) result.fragment;
    if (result.resultCode == -1) {
      authenticationFragment.sendLoginBroadcastAndFinish();
    } else {
      LoginManager.a().b();
    }
  }
}
