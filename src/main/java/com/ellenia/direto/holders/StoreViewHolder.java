/*
 * Shows one store with its logo, name and address line, and opens that store's screen when the row
 * is tapped. bindStore loads the logo with Glide and remembers the store for onClick, so a click
 * uses the last store bound to this recycled holder.
 */
package com.ellenia.direto.holders;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.base.DeliveryImageUrl;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.model.Address;
import com.ellenia.direto.model.Store;
import com.ellenia.direto.utils.GlideListenerIdlingResource;
import com.ellenia.tendaDoChurrasco.R;

public class StoreViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R.id.logo_image)
    ImageView mLogoImage;

    @BindView(R.id.address)
    TextView mAddress;

    @BindView(R.id.name)
    TextView mName;

    private Store store;
    private BaseFragment fragment;

    @Override
    public final void bind(Object item) {
        bindStore((Store) item);
    }

    public StoreViewHolder(View view, BaseFragment fragment) {
        super(view);
        ButterKnife.bind(this, view);
        this.fragment = fragment;
    }

    public final void bindStore(Store store) {
        // The store's primary colour fills the view while the logo loads; Color.parseColor throws
        // IllegalArgumentException if the value is not a colour string.
        Glide.with(itemView.getContext())
                .load(new DeliveryImageUrl(store.getLogoPhoto())).centerCrop()
                .placeholder(new ColorDrawable(Color.parseColor(store.getSettings().getPrimaryColor())))
                .listener(GlideListenerIdlingResource.create())
                .into(mLogoImage);

        Address address = store.getAddress();
        // Joins summary and neighborhood with " - ": "Rua A, 10" and "Centro" give "Rua A, 10 -
        // Centro", and an empty summary gives just "Centro". getSummary must not return null when
        // a neighborhood is present.
        String addressText = address.getSummary();

        if (address.getNeighborhood() != null && !address.getNeighborhood().isEmpty()) {
            if (!addressText.isEmpty()) addressText += " - ";
            addressText += address.getNeighborhood();
        }

        mAddress.setText(addressText);
        mName.setText(store.getName());

        itemView.setOnClickListener(this);

        this.store = store;
    }

    @Override
    public void onClick(View v) {
        Intent intent = IntentsFactory.createStoreIntent(fragment.getActivity(), store);
        // CLEAR_TOP closes any activities above an existing instance of the target activity in its
        // task, instead of stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fragment.startActivity(intent);
    }
}
