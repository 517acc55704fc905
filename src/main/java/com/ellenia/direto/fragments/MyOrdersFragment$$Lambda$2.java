/*
 * Dialog button listener that dismisses its dialog and then opens the address picker on the
 * captured fragment. The constructor is private, so instances come only from lambdaFactory$.
 */
package com.ellenia.direto.fragments;

import android.content.DialogInterface;

public final class MyOrdersFragment$$Lambda$2 implements DialogInterface.OnClickListener {
    private final MyOrdersFragment fragment;

    private MyOrdersFragment$$Lambda$2(MyOrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.fragment.openAddressPicker();
    }

    public static DialogInterface.OnClickListener lambdaFactory$(MyOrdersFragment fragment) {
        return new MyOrdersFragment$$Lambda$2(fragment);
    }
}
