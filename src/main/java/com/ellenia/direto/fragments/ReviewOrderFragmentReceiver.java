/*
 * Broadcast receiver that makes the fragment's presenter reload the review each time it receives a
 * broadcast; the intent's contents are ignored. initializeLoginReceiver registers it for
 * broadcast_login, and onDestroyView removes it.
 */
package com.ellenia.direto.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ellenia.direto.interfaces.presenters.ReviewOrderPresenterInterface;

public class ReviewOrderFragmentReceiver extends BroadcastReceiver {

	final ReviewOrderFragment fragment;

	public ReviewOrderFragmentReceiver(ReviewOrderFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		((ReviewOrderPresenterInterface) fragment.presenter).loadReview();
	}
}
