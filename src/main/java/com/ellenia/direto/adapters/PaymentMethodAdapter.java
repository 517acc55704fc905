/*
 * Lists payment methods, with an optional loading row that callers place at the front of the
 * public items list. Type 0 rows are PaymentItem entries shown by PaymentMethodViewHolder with the
 * fragment, and every other type gets the loading layout. removeLoading drops that row only when
 * it sits at position 0. Each PaymentItem keeps its own selection state and copies it into its
 * PaymentMethod's enabled flag.
 */
package com.ellenia.direto.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.holders.GenericLoadingViewHolder;
import com.ellenia.direto.holders.PaymentMethodViewHolder;
import com.ellenia.direto.model.PaymentMethod;
import com.ellenia.tendaDoChurrasco.R;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodAdapter extends RecyclerView.Adapter
{
  private BaseFragment fragment;
  public List<PaymentMethodAdapter.PaymentMethodItem> items = new ArrayList<>();

  public PaymentMethodAdapter(BaseFragment fragment) {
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
    BaseViewHolder<PaymentMethodItem> viewHolder;

    // Only code 0 maps to a payment row. PaymentLoading's 1 and any other code fall through to
    // item_loading.
    if (viewType == 0) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_method, parent, false);
      viewHolder = new PaymentMethodViewHolder(itemView, fragment);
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
    @SuppressWarnings("unchecked") BaseViewHolder<PaymentMethodItem> baseViewHolder = (BaseViewHolder<PaymentMethodItem>) holder;
    baseViewHolder.bind(items.get(position));
  }

  public final void removeLoading()
  {
    // The size check leaves an empty list alone. A loading row at any position other than 0 is not
    // removed.
    if ((items != null) && (items.size() > 0) && (items.get(0).getItemType() == 1)) {
      items.remove(0);
      notifyItemRemoved(0);
    }
  }

  public static final class PaymentItem
      implements PaymentMethodAdapter.PaymentMethodItem
  {
    public PaymentMethod method;
    public boolean askForChange;
    public boolean selected;
    public String id;
    public String name;
    public String detail;

    @Override
    public final int getItemType()
    {
      return 0;
    }

    /**
     * Both flags are written so the PaymentMethod carries the choice as well. method must be set
     * first, or this throws NullPointerException.
     */
    public final void setSelected(boolean selected) {
      this.selected = selected;
      method.enabled = selected;
    }

    /**
     * Reading can switch selected on: if the method is enabled, selected becomes true. It stays
     * true even if enabled is later cleared on the method directly, until setSelected(false) is
     * called.
     */
    public final boolean isSelected() {

      if (method.enabled)
        this.selected = true;

      return this.selected;
    }
  }

  /**
   * A placeholder row with type 1, which is the code removeLoading looks for.
   */
  public static final class PaymentLoading
      implements PaymentMethodAdapter.PaymentMethodItem
  {
    @Override
    public final int getItemType()
    {
      return 1;
    }
  }

  public interface PaymentMethodItem
  {
    int getItemType();
  }
}
