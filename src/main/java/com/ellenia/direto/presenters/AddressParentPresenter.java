/*
 * Loads the store whose id is saved in preferences under "store_id" (default 0) and colors the
 * view's toolbar with that store's primary color. If the record is not yet loaded and valid, a
 * Realm change listener waits for a valid record and then applies the color. If a change delivers
 * an invalid record, a generic error is shown and logged instead. The color and the error both go
 * through runWhenViewReady, so they reach the view only once it is available.
 */
package com.ellenia.direto.presenters;

import android.os.Bundle;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.fragments.AddressParentFragment;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.tendaDoChurrasco.R;

import io.realm.RealmChangeListener;

import timber.log.Timber;

public class AddressParentPresenter extends SimplePresenter<AddressParentFragment> {

    StoreModel store;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppPreferences.getInstance();
        store = StoreModel.findById(realm, AppPreferences.getLong("store_id", 0L));

        Runnable updateTitle = () -> runWhenViewReady(this::updateTitle);

        if (store.isLoaded() && store.isValid()) {
            updateTitle.run();
        } else {
            // Wait until the store has been loaded into the local database
            store.addChangeListener(new RealmChangeListener<StoreModel>() {
                @Override
                public void onChange(StoreModel element) {
                    if (element.isValid()) {
                        // The listener detaches before the color is applied, so the color is set
                        // once and later changes to the store leave the toolbar alone.
                        store.removeChangeListener(this);
                        store = element;
                        updateTitle.run();
                    } else {
                        runWhenViewReady(this::showError);
                        Timber.e(new Throwable(), "Cannot find store in local database");
                    }
                }

                final void showError() {
                    view.showMessage(app.getString(R.string.short_generic_error));
                }
            });
        }
    }

    final void updateTitle() {
        view.setToolbarColor(store.getStoreSettings().getPrimaryColor());
    }
}
