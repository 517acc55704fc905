/*
 * Rx subscriber that casts each emitted item to Spanned, the type HtmlTextFunc produces, and
 * writes it into the fragment's order info text. An item of any other type throws
 * ClassCastException.
 */
package com.ellenia.direto.fragments;

import android.text.Spanned;

import com.ellenia.direto.utils.OnNextSubscriber;

public class ReviewOrderFragmentSpannedSubscriber extends OnNextSubscriber {

	final ReviewOrderFragment fragment;

	public ReviewOrderFragmentSpannedSubscriber(ReviewOrderFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onNext(Object o) {
		Spanned spanned = (Spanned) o;
		fragment.mOrderInfoView.setText(spanned);
	}
}
