/*
 * Shows cart lines for editing in a RecyclerView, one row per EditCartItem in the public items
 * list. Rows are inflated from the edit-cart layout, each holder is given the fragment, and
 * binding passes the item at that position to the holder. Callers fill items and must notify the
 * adapter, because nothing here does.
 */
package com.ellenia.direto.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellenia.direto.fragments.EditCartFragment;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.holders.EditCartViewHolder;
import com.ellenia.tendaDoChurrasco.R;

import java.util.ArrayList;
import java.util.List;

public class EditCartAdapter extends RecyclerView.Adapter {

    public List<EditCartItem> items = new ArrayList<>();

    /**
     * Public so the cart-item conversion can read it to format the observation string resource.
     */
    public EditCartFragment fragment;

	public EditCartAdapter(EditCartFragment fragment) {
        this.fragment = fragment;
    }

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_edit_cart, viewGroup, false);
		return new EditCartViewHolder(view, fragment);
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
		((BaseViewHolder)holder).bind(items.get(i));
	}

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Plain data filled by the cart-item conversion: an "amount x name" title, an HTML description
     * and a copy of the cart model's id.
     */
    public static class EditCartItem {
        public String title;
        public String description;
        public Long cartItemId;
    }
}
