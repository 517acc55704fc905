/*
 * Drives a RecyclerView from a public list of address rows, where each row reports a type code
 * that picks its layout and view holder. getItemViewType reads the code from items,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder passes the row at that
 * position to the holder's bind. The loading and header rows are single shared objects that
 * callers can place in items. Only address holders receive the fragment.
 */
package com.ellenia.direto.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellenia.direto.fragments.MyAddressesFragment;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.holders.GenericLoadingViewHolder;
import com.ellenia.direto.holders.MyAddressHeaderViewHolder;
import com.ellenia.direto.holders.MyAddressViewHolder;
import com.ellenia.direto.model.Address;
import com.ellenia.tendaDoChurrasco.R;

import java.util.ArrayList;
import java.util.List;

public class MyAddressAdapter extends RecyclerView.Adapter
{
  private MyAddressesFragment fragment;

  /**
   * Callers fill and change this list directly, and they must also make the matching notify call,
   * because no code in this adapter calls notify.
   */
  public List<MyAddressAdapter.MyAddressItem> items = new ArrayList<>();

  /**
   * Because this is one reused instance, the same object can be added to items and later found and
   * removed again.
   */
  public MyAddressAdapter.MyAddressLoading loadingItem = new MyAddressAdapter.MyAddressLoading();

  public MyAddressAdapter.MyAddressHeader headerItem = new MyAddressAdapter.MyAddressHeader();

  public MyAddressAdapter(MyAddressesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final int getItemViewType(int position)
  {
    return items.get(position).getItemType();
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    BaseViewHolder<MyAddressItem> viewHolder;

    // The type codes are 0 for an address row and 2 for the header. Every other value, including 1
    // from MyAddressLoading, falls through to the loading layout.
    if (viewType == 0) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_address, parent, false);
      viewHolder = new MyAddressViewHolder(itemView, fragment);

    }
    else if (viewType == 2) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_address_header, parent, false);
      viewHolder = new MyAddressHeaderViewHolder(itemView);

    }
    else {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
      viewHolder = new GenericLoadingViewHolder<>(itemView);
    }

    return viewHolder;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    // The unchecked cast holds because every holder made in onCreateViewHolder is a BaseViewHolder
    // of MyAddressItem.
    @SuppressWarnings("unchecked") BaseViewHolder<MyAddressItem> baseViewHolder = (BaseViewHolder<MyAddressItem>) holder;
    baseViewHolder.bind(items.get(position));
  }

  /**
   * A header row whose type 2 sends it to the item_my_address_header layout.
   */
  public static class MyAddressHeader
      implements MyAddressAdapter.MyAddressItem
  {
    @Override
    public final int getItemType() {
      return 2;
    }
  }

  public static class MyAddressLoading implements MyAddressAdapter.MyAddressItem
  {
    @Override
    public final int getItemType() {
      return 1;
    }
  }

  /**
   * The address mapping function fills this row: title takes the summary, subtitle takes the
   * neighborhood, and address keeps the source object.
   */
  public static class MyAddress implements MyAddressAdapter.MyAddressItem
  {
    public String title;
    public String subtitle;
    public Address address;

    @Override
    public final int getItemType()
    {
      return 0;
    }
  }

  /**
   * Each row's type code must match a branch in onCreateViewHolder, or the row is shown with the
   * loading layout.
   */
  public interface MyAddressItem
  {
    int getItemType();
  }
}
