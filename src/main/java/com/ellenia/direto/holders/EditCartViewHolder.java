/*
 * Shows one cart item's name and HTML description with edit and delete icons. Edit opens the item
 * options screen for the cart item id through the fragment. Delete waits until the fragment's
 * store is ready, then runs the removal for that item.
 */
package com.ellenia.direto.holders;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.direto.adapters.EditCartAdapter;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.fragments.EditCartFragment;
import com.ellenia.direto.fragments.RemoveCartItemRunnable;
import com.ellenia.tendaDoChurrasco.R;

public class EditCartViewHolder extends BaseViewHolder {

    @BindView(R.id.name)
    protected TextView mName;

    @BindView(R.id.description)
    protected TextView mDescription;

    @BindView(R.id.icon_delete)
    protected View mDeleteIcon;

    @BindView(R.id.icon_edit)
    protected View mEditIcon;

    EditCartAdapter.EditCartItem item;
    EditCartFragment fragment;

    public EditCartViewHolder(View itemView, EditCartFragment fragment) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.fragment = fragment;
    }

    @Override
    public final void bind(Object item) {
        EditCartAdapter.EditCartItem editCartItem = (EditCartAdapter.EditCartItem) item;
        this.item = editCartItem;
        mName.setText(editCartItem.title);
        mDescription.setText(Html.fromHtml(editCartItem.description));
        // Reads this.item when clicked, so after a rebind it edits the item now shown.
        mEditIcon.setOnClickListener((view) -> fragment.startActivityForResult(IntentsFactory
            .openItemOptionsForEdit(fragment.getActivity(), this.item.cartItemId),
            2));

        mDeleteIcon.setOnClickListener((view) -> {
            // Copied before the deferred call, so the removal targets the tapped row even if the
            // holder is rebound before the store is ready.
            EditCartAdapter.EditCartItem clickedItem = this.item;
            fragment.runWhenStoreReady(() -> {
                RemoveCartItemRunnable.create(fragment, clickedItem).run();
            });
        });

        // Tests the rendered text, so a description whose HTML renders to nothing also hides the
        // view.
        if (mDescription.getText().toString().isEmpty()) {
            mDescription.setVisibility(View.GONE);
        } else {
            mDescription.setVisibility(View.VISIBLE);
        }
    }
}
