/*
 * Dialog button listener that dismisses its dialog and asks the captured fragment's presenter to
 * create a default address. The cast throws ClassCastException if the presenter is not a
 * MyOrdersPresenter. Instances come only from lambdaFactory$.
 */
package com.ellenia.direto.fragments;

import android.content.DialogInterface;

import com.ellenia.direto.presenters.MyOrdersPresenter;

public final class MyOrdersFragment$$Lambda$3 implements DialogInterface.OnClickListener {
    private final MyOrdersFragment fragment;

    private MyOrdersFragment$$Lambda$3(MyOrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        ((MyOrdersPresenter) this.fragment.presenter).createDefaultAddress();
    }

    public static DialogInterface.OnClickListener lambdaFactory$(MyOrdersFragment fragment) {
        return new MyOrdersFragment$$Lambda$3(fragment);
    }
}
