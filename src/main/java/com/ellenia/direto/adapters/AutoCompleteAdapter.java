/*
 * Shows autocomplete address predictions in a RecyclerView, one row per entry of the public
 * predictions list. Each row is inflated from the address item layout and wrapped in a holder that
 * is given the fragment. Binding passes the prediction at that position to the holder's bind
 * method.
 */
package com.ellenia.direto.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellenia.direto.fragments.MyStreetFragment;
import com.ellenia.direto.holders.AutoCompleteViewHolder;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.model.wrapper.AutoCompletePrediction;
import com.ellenia.tendaDoChurrasco.R;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteAdapter extends RecyclerView.Adapter {

    /**
     * Callers fill this list directly and nothing in this class calls a notify method, so new
     * contents show only after the caller notifies the adapter.
     */
    public List<AutoCompletePrediction> predictions = new ArrayList<>();
    private MyStreetFragment fragment;

	public AutoCompleteAdapter(MyStreetFragment fragment) {
        this.fragment = fragment;
    }

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_address, viewGroup, false);
		return new AutoCompleteViewHolder(view, fragment);
	}

	@Override
    @SuppressWarnings("unchecked")
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
		((BaseViewHolder)holder).bind(predictions.get(i));
	}

    @Override
    public final int getItemCount() {
        return predictions.size();
    }
}
