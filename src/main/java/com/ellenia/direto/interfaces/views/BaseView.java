/*
 * Common view calls: show or hide progress, a message, or an error with a Runnable.
 */
package com.ellenia.direto.interfaces.views;

public interface BaseView {
    void hideProgress();

    void showError(Throwable error, Runnable runnable);

    void showMessage(String message);

    void showProgress();
}
