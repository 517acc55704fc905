/*
 * Shows one nearby address as street and neighborhood. When the row is tapped, it passes that
 * address to the fragment's presenter, cast to MyLocationPresenter. bind stores the item for the
 * click handler, so a click reaches the address most recently bound to this recycled holder.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.direto.adapters.NearbyAddressAdapter;
import com.ellenia.direto.fragments.MyLocationFragment;
import com.ellenia.direto.presenters.MyLocationPresenter;
import com.ellenia.tendaDoChurrasco.R;

public class NearbyAddressViewHolder extends BaseViewHolder implements View.OnClickListener {

    private NearbyAddressAdapter.NearbyAddress address;

    @BindView(com.facebook.R.id.title)
    TextView mTitle;

    @BindView(R.id.subtitle)
    TextView mSubtitle;

    private MyLocationFragment fragment;

    public NearbyAddressViewHolder(View view, MyLocationFragment fragment) {
        super(view);
        ButterKnife.bind(this, view);
        this.fragment = fragment;
    }

    @Override
    public final void bind(Object item) {
        // The item must be both a NearbyAddressItem and a NearbyAddress; otherwise a
        // ClassCastException is thrown.
        this.address = (NearbyAddressAdapter.NearbyAddress) ((NearbyAddressAdapter.NearbyAddressItem) item);
        mTitle.setText(address.address.getStreet());
        mSubtitle.setText(address.address.getNeighborhood());
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ((MyLocationPresenter) fragment.presenter).selectAddress(address.address);
    }
}
