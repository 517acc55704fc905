package com.ellenia.direto.presenters;

import com.ellenia.direto.fragments.NewCardFormFragment;

/**
 * The new card form keeps its fields in the view; the presenter only follows the lifecycle.
 */
public class NewCardFormPresenter extends SimplePresenter<NewCardFormFragment> {
}
