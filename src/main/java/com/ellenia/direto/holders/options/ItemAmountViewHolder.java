/*
 * Displays the chosen quantity of an item on the options screen and turns taps on its minus and
 * plus icons into decrement and increment calls on the fragment's presenter, which must be an
 * ItemOptionsPresenter or the cast in the click listeners fails. The holder keeps no count of its
 * own, so the number shown changes only when bind runs again with a new ItemAmount.
 */
package com.ellenia.direto.holders.options;

import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.direto.adapters.ItemOptionsAdapter;
import com.ellenia.direto.fragments.ItemOptionsFragment;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.presenters.ItemOptionsPresenter;
import com.ellenia.tendaDoChurrasco.R;

import java.util.Locale;

public class ItemAmountViewHolder extends BaseViewHolder {
    private ItemOptionsAdapter.ItemAmount itemAmount;

    @BindView(R.id.button_minus) protected ImageView mMinus;
    @BindView(R.id.button_plus) protected ImageView mPlus;
    @BindView(R.id.amount) protected TextView mAmountView;

    ItemOptionsFragment fragment;

    @Override
    public final void bind(Object adapterItem) {
        this.itemAmount = (ItemOptionsAdapter.ItemAmount) adapterItem;

        // The int amount is rendered with %d under the device locale, so its digits follow the
        // device's number conventions.
        mAmountView.setText(String.format(Locale.getDefault(), "%d", itemAmount.amount));

        mMinus.setOnClickListener(view -> ((ItemOptionsPresenter) fragment.presenter).decrementQuantity());
        mPlus.setOnClickListener(view -> ((ItemOptionsPresenter) fragment.presenter).incrementQuantity());

        // Both icons get the same primary colour, and SRC_ATOP paints it only over each icon's
        // opaque pixels, so their shapes are kept.
        final int color = ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary);

        mMinus.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        mPlus.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    private ItemAmountViewHolder(View itemView, ItemOptionsFragment fragment) {
        super(itemView);
        // Fills the @BindView fields from the inflated row; they stay null until this runs, so it
        // must come before any bind.
        ButterKnife.bind(this, itemView);

        this.fragment = fragment;
    }

    public static BaseViewHolder<ItemOptionsAdapter.AdapterItem> create(ViewGroup parent, ItemOptionsFragment fragment) {
        // attachToRoot is false because the RecyclerView adds the row itself, while passing the
        // parent still lets the layout's params apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_options_amount, parent, false);

        return new ItemAmountViewHolder(itemView, fragment);
    }
}
