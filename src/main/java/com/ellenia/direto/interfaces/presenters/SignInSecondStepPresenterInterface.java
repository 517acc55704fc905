/*
 * Presenter contract: the second step's four strings arrive in one call.
 */
package com.ellenia.direto.interfaces.presenters;

public interface SignInSecondStepPresenterInterface {
    void validateAndSignIn(String email, String telephone, String document, String birthday);
}
