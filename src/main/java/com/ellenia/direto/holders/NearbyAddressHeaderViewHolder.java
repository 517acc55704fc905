/*
 * Holds the header row of the nearby-address list. It binds a title view in the constructor, but
 * bind ignores the item, so the row's content comes from the layout or from other code.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.R;

public class NearbyAddressHeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.title)
    TextView mTitle;

    public NearbyAddressHeaderViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public final void bind(Object item) {
        //no op
    }
}
