/*
 * Shows a list of orders. Each entry gets a MyOrderViewHolder built with the fragment and is bound
 * to a MyOrderItem that pairs an Order with a button colour. The items list is public, starts null
 * and is assigned by callers.
 */
package com.ellenia.direto.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellenia.direto.fragments.MyOrdersFragment;
import com.ellenia.direto.holders.MyOrderViewHolder;
import com.ellenia.direto.model.Order;
import com.ellenia.tendaDoChurrasco.R;

import java.util.List;

public class MyOrdersAdapter extends RecyclerView.Adapter
{
  private final MyOrdersFragment fragment;
  /**
   * Stays 0 until a caller sets it. Items built before that carry 0 as their button colour.
   */
  public int storeColor = 0;

  public List<MyOrdersAdapter.MyOrderItem> items;

  public MyOrdersAdapter(MyOrdersFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final int getItemCount()
  {
    // A null list counts as zero rows, so the adapter can be attached before any orders are
    // assigned.
    return items != null ? items.size() : 0;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order, parent, false);

    return new MyOrderViewHolder(itemView, fragment);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((MyOrderViewHolder)holder).bindOrder(items.get(position));
  }

  public static class MyOrderItem
  {
    public Order order;
    public int buttonColor;

    public MyOrderItem(Order order, int buttonColor)
    {
      this.order = order;
      this.buttonColor = buttonColor;
    }
  }
}
