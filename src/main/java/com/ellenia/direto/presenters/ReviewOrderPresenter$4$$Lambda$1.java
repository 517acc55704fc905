/*
 * Wraps a ReviewOrderPresenter$4 and a UserModel in a Runnable, so a later run() passes that same
 * UserModel to the target's showUser.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.io.UserModel;

final /* synthetic */ class ReviewOrderPresenter$4$$Lambda$1 implements Runnable {
    private final /* synthetic */ ReviewOrderPresenter$4 target;
    private final /* synthetic */ UserModel userModel;

    private ReviewOrderPresenter$4$$Lambda$1(ReviewOrderPresenter$4 target, UserModel userModel) {
        this.target = target;
        this.userModel = userModel;
    }

    /**
     * The UserModel reference is stored as given, so a null one reaches showUser unchanged.
     */
    public static Runnable create(ReviewOrderPresenter$4 target, UserModel userModel) {
        return new ReviewOrderPresenter$4$$Lambda$1(target, userModel);
    }

    @Override
    public final void run() {
        this.target.showUser(this.userModel);
    }
}
