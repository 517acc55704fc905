package com.ellenia.direto.presenters;

import com.ellenia.direto.fragments.PhotoFragment;

/**
 * The photo screen loads its image in the view; the presenter only follows the lifecycle.
 */
public class PhotoPresenter extends SimplePresenter<PhotoFragment> {
}
