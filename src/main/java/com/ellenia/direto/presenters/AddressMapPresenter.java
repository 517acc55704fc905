package com.ellenia.direto.presenters;

import com.ellenia.direto.fragments.AddressMapFragment;

/**
 * Presenter class that abstracts the logic for Map view
 */
public class AddressMapPresenter extends SimplePresenter<AddressMapFragment> {

}
