/*
 * Shows one saved address as a title and an optional subtitle. Tapping it saves the address
 * through MyAddressesFragment's presenter, returns it under resultAddress with RESULT_OK and
 * finishes the host activity.
 */
package com.ellenia.direto.holders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.direto.adapters.MyAddressAdapter;
import com.ellenia.direto.fragments.MyAddressesFragment;
import com.ellenia.direto.model.Address;
import com.ellenia.direto.presenters.MyAddressesPresenter;
import com.ellenia.tendaDoChurrasco.R;

public class MyAddressViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R.id.title)
    protected TextView mTitle;

    @BindView(R.id.subtitle)
    protected TextView mSubtitle;

    private MyAddressesFragment fragment;
    private MyAddressAdapter.MyAddress address;

    @Override
    public final void bind(Object item) {
        // Any item that is not a MyAddress fails this cast.
        MyAddressAdapter.MyAddress myAddressItem = (MyAddressAdapter.MyAddress) (MyAddressAdapter.MyAddressItem) item;
        this.address = myAddressItem;
        mTitle.setText(myAddressItem.title);

        // subtitle must not be null. When empty, the view is hidden; otherwise it is shown again,
        // which a recycled row that was hidden before needs.
        if (myAddressItem.subtitle.isEmpty()) {
            mSubtitle.setVisibility(View.GONE);
        } else {
            mSubtitle.setVisibility(View.VISIBLE);
            mSubtitle.setText(myAddressItem.subtitle);
        }
        itemView.setOnClickListener(this);
    }

    public MyAddressViewHolder(View itemView, MyAddressesFragment fragment) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.fragment = fragment;
    }

    /**
     * Uses the address from the latest bind, and requests the save before the activity finishes.
     */
    @Override
    public void onClick(View v) {
        final Address selectedAddress = address.address;
        ((MyAddressesPresenter) fragment.presenter).saveAddress(selectedAddress);
        Intent intent = new Intent();
        intent.putExtra("resultAddress", selectedAddress);

        fragment.getActivity().setResult(Activity.RESULT_OK, intent);
        fragment.getActivity().finish();
    }
}
