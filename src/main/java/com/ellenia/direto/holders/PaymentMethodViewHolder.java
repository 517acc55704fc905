/*
 * Shows one payment method with an optional icon and a radio button. bind stores the item,
 * refreshes the views and reattaches a listener that reports a checked method to the fragment's
 * presenter, cast to PaymentMethodsPresenter. Tapping the row checks the button, which reaches the
 * same listener. The item's selected flag is kept in step with the button.
 */
package com.ellenia.direto.holders;

import android.widget.CompoundButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.direto.adapters.PaymentMethodAdapter;
import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.presenters.PaymentMethodsPresenter;
import com.ellenia.direto.utils.PaymentMethodUtil;
import com.ellenia.direto.widgets.ToggleableRadioButton;
import com.ellenia.tendaDoChurrasco.R;

public class PaymentMethodViewHolder extends BaseViewHolder implements View.OnClickListener {

    PaymentMethodAdapter.PaymentItem item;

    @BindView(com.facebook.R.id.image)
    ImageView mImage;

    @BindView(R.id.description)
    TextView mDescription;

    @BindView(R.id.radio_button)
    ToggleableRadioButton mRadioButton;

    BaseFragment fragment;

    @Override
    public final void bind(Object item) {
        this.item = (PaymentMethodAdapter.PaymentItem) ((PaymentMethodAdapter.PaymentMethodItem) item);
        mDescription.setText(this.item.name);
        itemView.setOnClickListener(this);

        // An icon id of 0 means no icon for this detail, so the image is hidden rather than left
        // showing a recycled row's icon.
        int drawable = PaymentMethodUtil.getPaymentMethodIcon(this.item.detail);
        if (drawable != 0) {
            mImage.setVisibility(View.VISIBLE);
            mImage.setImageResource(drawable);
        }
        else {
            mImage.setVisibility(View.GONE);
        }

        // The old listener is removed first, so restoring the checked state from the model does
        // not report a selection to the presenter.
        mRadioButton.setOnCheckedChangeListener(null);
        mRadioButton.setChecked(this.item.isSelected());
        mRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // item.id must parse as a long, or Long.parseLong throws NumberFormatException.
                if (isChecked) ((PaymentMethodsPresenter) fragment.presenter).selectPaymentMethod(Long.parseLong(PaymentMethodViewHolder.this.item.id),
                    PaymentMethodViewHolder.this.item.name, PaymentMethodViewHolder.this.item.askForChange);
                // Runs for both checks and unchecks, so unchecking clears the item's flag without
                // telling the presenter.
                PaymentMethodViewHolder.this.item.setSelected(isChecked);
            }
        });
    }

    public PaymentMethodViewHolder(View view, BaseFragment fragment) {
        super(view);
        this.fragment = fragment;
        ButterKnife.bind(this, view);
    }

    @Override
    public void onClick(View v) {
        // Marking the item before checking keeps its flag set even when the button was already
        // checked and no change callback fires.
        item.setSelected(true);
        mRadioButton.setChecked(true);
    }
}
