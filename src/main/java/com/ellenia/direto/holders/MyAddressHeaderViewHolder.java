/*
 * Header row whose title view is bound in the constructor but never written. bind ignores its
 * item, so the row shows the layout's own text.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.R;

public class MyAddressHeaderViewHolder extends BaseViewHolder {
    public MyAddressHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @BindView(R.id.title)
    TextView mTitle;

    @Override
    public final void bind(Object item) {
        // NOOP
    }
}
