/*
 * Shows a list of stores after headerCount header rows, and callers set both directly. Positions
 * below headerCount are type 0 and use FindStoreHeaderViewHolder. The remaining positions are type
 * 1 and are bound to stores, with the header count subtracted from the position. Both holder kinds
 * receive the fragment.
 */
package com.ellenia.direto.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellenia.direto.fragments.BrandFragment;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.holders.FindStoreHeaderViewHolder;
import com.ellenia.direto.holders.StoreViewHolder;
import com.ellenia.direto.model.Store;
import com.ellenia.tendaDoChurrasco.R;

import java.util.ArrayList;
import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter
{
  private BrandFragment fragment;
  public List<Store> stores = new ArrayList<>();

  public int headerCount = 0;

  public StoreAdapter(BrandFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final int getItemViewType(int position)
  {
    // headerCount is not bounded here, so a value above 1 produces several type 0 rows, each shown
    // as a header.
    return position < headerCount ? 0 : 1;
  }

  @Override
  public final int getItemCount() {
    return stores.size() + headerCount;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    BaseViewHolder viewHolder = null;

    if (viewType == 0) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.find_store_header, parent, false);
      viewHolder = new FindStoreHeaderViewHolder(itemView, fragment);

    }
    else if (viewType == 1) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent, false);
      viewHolder = new StoreViewHolder(itemView, fragment);
    }

    // viewHolder stays null only for a type code other than 0 or 1, and getItemViewType never
    // returns such a code.
    return viewHolder;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    final BaseViewHolder baseViewHolder = (BaseViewHolder) holder;

    // Header rows are not bound to any data. Each bind only registers the holder's click listener.
    if ((baseViewHolder instanceof FindStoreHeaderViewHolder)) {
      ((FindStoreHeaderViewHolder)baseViewHolder).registerClickListener();

    }
    else if ((baseViewHolder instanceof StoreViewHolder))
    {
      // Subtracting the header count turns a position into an index in stores. With headerCount 1,
      // position 3 binds stores.get(2).
      final Store store = stores.get(position - headerCount);
      ((StoreViewHolder)baseViewHolder).bindStore(store);
    }
  }
}
