/*
 * Full-screen photo viewer. It paints the status bar black, reads an "image_url" argument and
 * loads that URL with Glide into a custom target, showing a loading view until the drawable
 * arrives. Zooming is handled by a PhotoViewAttacher on the ImageView, which is refreshed once the
 * image is set. The isLoading flag mirrors the loading view's visibility and is kept across saved
 * state.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.base.DeliveryImageUrl;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.presenters.PhotoPresenter;
import com.ellenia.direto.utils.StatusBarColor;
import com.ellenia.tendaDoChurrasco.R;

import icepick.State;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoFragment extends BaseFragment {

    @BindView(R.id.close)
    View mCloseView;

    @BindView(R.id.imageView)
    ImageView mImageView;

    @BindView(R.id.loading)
    View mLoading;

    /**
     * showProgress sets this to true and hideProgress sets it to false. It starts true because
     * setupViews shows progress before the load begins.
     */
    @State
    boolean isLoading = true;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo, container, false);
    }

    @Override
    protected final BasePresenter createPresenter() {
        return new PhotoPresenter();
    }

    @Override
    protected final void setupViews() {
        StatusBarColor.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.black), false);
        // getArguments() is dereferenced directly, so the fragment must be created with arguments.
        // A missing "image_url" key gives a null URL.
        final String imageUrl = getArguments().getString("image_url");
        // Created before the load starts so the Glide callback can call update() on it once the
        // drawable is in place.
        final PhotoViewAttacher attacher = new PhotoViewAttacher(mImageView);

        // The loading view stays visible until onResourceReady. No failure callback is overridden
        // here, so a failed load leaves it showing.
        showProgress();
        Glide.with(this)
                .load(new DeliveryImageUrl(imageUrl))
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public final void onResourceReady(GlideDrawable resource, GlideAnimation glideAnimation) {
                        hideProgress();
                        // The drawable is set on mImageView before attacher.update() is called, so the
                        // attacher works on the loaded image.
                        mImageView.setImageDrawable(resource);
                        attacher.update();
                    }
                });
    }

    @OnClick(R.id.close)
    public void onCloseClicked(final View view) {
        // Closing finishes the whole host activity, not only this fragment.
        getActivity().finish();
    }

    @Override
    public final void showProgress() {
        isLoading = true;
        mLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideProgress() {
        isLoading = false;
        mLoading.setVisibility(View.GONE);
    }

    @Override
    public final void showMessage(final String message) { /* no-op */ }

}
