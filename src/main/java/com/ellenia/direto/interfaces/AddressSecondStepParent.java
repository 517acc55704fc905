/*
 * Callbacks the second address step sends its parent: step completion and the chosen Address.
 */
package com.ellenia.direto.interfaces;

import com.ellenia.direto.interfaces.views.BaseView;
import com.ellenia.direto.model.Address;

public interface AddressSecondStepParent extends BaseView {
    void onSecondStepDone();

    void onAddressSelected(Address address);
}
