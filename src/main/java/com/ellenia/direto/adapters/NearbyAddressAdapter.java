/*
 * Lists addresses under a single header row. replaceAddresses is the only code that puts rows into
 * items, and each call rebuilds the whole list. Type 0 rows are addresses, shown by
 * NearbyAddressViewHolder with the fragment, and type 1 is the header. A rebuild first reports the
 * old rows removed, then the header inserted, then the new address rows inserted.
 */
package com.ellenia.direto.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellenia.direto.fragments.MyLocationFragment;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.holders.NearbyAddressHeaderViewHolder;
import com.ellenia.direto.holders.NearbyAddressViewHolder;
import com.ellenia.direto.model.Address;
import com.ellenia.tendaDoChurrasco.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.internal.operators.OperatorToObservableList;
import rx.observables.BlockingObservable;

public class NearbyAddressAdapter extends RecyclerView.Adapter
{
  private MyLocationFragment fragment;
  /**
   * The list is private, so its contents change only through replaceAddresses.
   */
  private List<NearbyAddressAdapter.NearbyAddressItem> items = new ArrayList<>();

  private NearbyAddressAdapter.NearbyAddressHeader headerItem = new NearbyAddressAdapter.NearbyAddressHeader();

  public NearbyAddressAdapter(MyLocationFragment fragment) {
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
    BaseViewHolder<NearbyAddressItem> viewHolder;

    // Any type other than 0, which here means the header's 1, gets the header layout. Address rows
    // reuse the item_my_address layout.
    if (viewType == 0) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_address, parent, false);
      viewHolder = new NearbyAddressViewHolder(itemView, fragment);
    }
    else {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_address_header, parent, false);
      viewHolder = new NearbyAddressHeaderViewHolder(itemView);
    }

    return viewHolder;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    // The unchecked cast holds because both holder kinds are a BaseViewHolder of
    // NearbyAddressItem.
    @SuppressWarnings("unchecked") BaseViewHolder<NearbyAddressItem> baseViewHolder = (BaseViewHolder<NearbyAddressItem>) holder;
    baseViewHolder.bind(items.get(position));
  }

  public final void replaceAddresses(List<Address> addresses) {
    // The old size has to be read before clearing, because it is the count passed to
    // notifyItemRangeRemoved.
    int itemCount = items.size();

    items.clear();

    // On the first call the count is 0, so this removal notice covers no rows.
    notifyItemRangeRemoved(0, itemCount);

    // The same headerItem object is reused on every rebuild, so position 0 holds the header once
    // this method returns.
    items.add(headerItem);

    notifyItemInserted(0);
    // Wrap each address in a NearbyAddress item and collect them into a list
    List<NearbyAddressAdapter.NearbyAddressItem> myAddresses = (List) BlockingObservable.from(Observable.from(addresses)
        .map(address -> new NearbyAddressAdapter.NearbyAddress((Address) address))
        .lift(OperatorToObservableList.instance())).firstOrDefault(new ArrayList());
    // The list of wrapped addresses is built synchronously by blocking on the observable. If
    // addresses is empty, no rows are added and only the header is left.
    items.addAll(myAddresses);
    // The header was announced above, so the address rows start at position 1. For example, three
    // addresses give rows 1 to 3.
    notifyItemRangeInserted(1, addresses.size());
  }

  public static class NearbyAddressHeader
      implements NearbyAddressAdapter.NearbyAddressItem
  {
    @Override
    public final int getItemType()
    {
      return 1;
    }
  }

  public static class NearbyAddress implements NearbyAddressAdapter.NearbyAddressItem
  {
    public Address address;

    public NearbyAddress(Address address)
    {
      this.address = address;
    }

    @Override
    public final int getItemType()
    {
      return 0;
    }
  }

  public interface NearbyAddressItem
  {
    int getItemType();
  }
}
