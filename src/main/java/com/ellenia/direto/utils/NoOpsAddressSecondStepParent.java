/*
 * Implements every AddressSecondStepParent callback with an empty body, so code that holds one can
 * call it without a null check; a retry Runnable passed to showError is never run.
 */
package com.ellenia.direto.utils;

import com.ellenia.direto.interfaces.AddressSecondStepParent;
import com.ellenia.direto.model.Address;

public class NoOpsAddressSecondStepParent implements AddressSecondStepParent {
    @Override
    public final void onAddressSelected( Address address) {}

    @Override
    public final void onSecondStepDone() {}

    @Override
    public final void showProgress() {}

    @Override
    public final void hideProgress() {}

    @Override
    public final void showMessage( String message) {}

    @Override
    public final void showError( Throwable error,  Runnable retry) {}
}
