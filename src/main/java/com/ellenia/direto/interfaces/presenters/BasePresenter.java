/*
 * Lifecycle hooks a presenter exposes: attaching and detaching a BaseView, creation, Bundle state
 * save and restore, and destruction.
 */
package com.ellenia.direto.interfaces.presenters;

import android.os.Bundle;

import com.ellenia.direto.interfaces.views.BaseView;

public interface BasePresenter {
    void attachView(BaseView baseView);

    void onCreate(Bundle bundle);

    void restoreState(Bundle bundle);

    void saveState(Bundle bundle);

    void onDestroy();

    void detachView();
}
