/*
 * Rx Func1 that ignores its input and returns the stored HTML string parsed by Html.fromHtml, so
 * every call yields a Spanned built from the same text.
 */
package com.ellenia.direto.fragments;

import android.text.Html;

import rx.functions.Func1;

public final class HtmlTextFunc implements Func1 {
  private final String text;

  private HtmlTextFunc(String text) {
    this.text = text;
  }

  public static Func1 create(String text) {
    return new HtmlTextFunc(text);
  }

  @Override
  public final Object call(Object ignored) {
    return Html.fromHtml(text);
  }
}
