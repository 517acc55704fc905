/*
 * Presenter contract receiving seven sign-up strings and the terms flag together.
 */
package com.ellenia.direto.interfaces.presenters;

public interface SignUpPresenterInterface {
    void signUp(String name, String document, String email, String telephone, String birthday, String password, String repeatPassword, boolean termsAccepted);
}
