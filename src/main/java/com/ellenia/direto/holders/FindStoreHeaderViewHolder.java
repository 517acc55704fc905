/*
 * Binds the button and label once in the constructor. bind ignores its item and only attaches this
 * holder as the button's listener, so every bind registers it again.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.direto.fragments.BrandFragment;
import com.ellenia.tendaDoChurrasco.R;

/**
 * Header row whose location button makes BrandFragment find the nearest store.
 */
public class FindStoreHeaderViewHolder extends BaseViewHolder implements View.OnClickListener {
    @BindView(R.id.setMyLocationButton)
    View myLocationButton;

    @BindView(R.id.findNearestStoreLabel)
    TextView findNearestLabel;

    private final BrandFragment fragment;

    public FindStoreHeaderViewHolder(View view, BrandFragment fragment) {
        super(view);
        ButterKnife.bind(this, view);
        this.fragment = fragment;
    }

    @Override
    public final void bind(Object item) {
        registerClickListener();
    }

    /**
     * Public, so the listener can be attached without an item; repeating the call just replaces
     * the same listener.
     */
    public final void registerClickListener() {
        myLocationButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        fragment.findNearestStore();
    }
}
