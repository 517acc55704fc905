/*
 * Drives a store's menu list, made of a header with store details, an optional last-order row, a
 * loading row, and category rows each followed by visible item rows. Every row implements ItemRow;
 * its view type selects the layout and holder, and its id is returned by getItemId. The header,
 * last-order and loading rows are fixed objects that are changed in place and found in rows with
 * indexOf. The static helpers build category and item rows in an Observable chain, and recycled
 * holders are reset before reuse.
 */
package com.ellenia.direto.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellenia.direto.fragments.StoreFragment;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.holders.menu.MenuCategoryHolder;
import com.ellenia.direto.holders.menu.MenuHeaderViewHolder;
import com.ellenia.direto.holders.menu.MenuItemViewHolder;
import com.ellenia.direto.holders.menu.MenuLastOrderViewHolder;
import com.ellenia.direto.holders.menu.MenuLoadingHolder;
import com.ellenia.direto.model.BusinessHour;
import com.ellenia.direto.model.Category;
import com.ellenia.direto.model.Item;
import com.ellenia.direto.model.io.PurchaseHistoryModel;
import com.ellenia.direto.utils.Analytics;
import com.ellenia.tendaDoChurrasco.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MenuAdapter extends RecyclerView.Adapter {

    /**
     * None of these classes overrides equals, so rows.indexOf finds these fields' exact instances
     * by identity.
     */
    public AdapterHeader header = new AdapterHeader();
    public AdapterLastOrder lastOrder = new AdapterLastOrder();
    public AdapterLoading loading = new AdapterLoading();
    /**
     * Callers place the header, last-order and category rows here; this class only inserts or
     * removes the loading row and removes the last-order row.
     */
    public List<ItemRow> rows = new ArrayList<>();
    private final StoreFragment fragment;
    private Analytics analytics;

	public MenuAdapter(StoreFragment fragment, Analytics analytics) {
        this.fragment = fragment;
        this.analytics = analytics;
        // Runs while rows is still empty.
        notifyDataSetChanged();
    }

    public static class AdapterHeader implements ItemRow {
        public String storeName;
        public String logoUrl;
        public String coverUrl;
        public String address;
        public List<BusinessHour> businessHours;
        public String openingHoursText;
        public int backgroundColor;
        public int rating;
        public boolean isOpen;
        public Boolean hideAddress;

        @Override
        public final long getId() {
            return -3;
        }

        @Override
        public final int getViewType() {
            return 0;
        }
    }

    public static class AdapterLastOrder implements ItemRow {
        public String address;
        public String status;
        public String total;
        public long createdAt;
        public String paymentMethod;
        public boolean isScheduled;
        public boolean isTakeout;
        public PurchaseHistoryModel purchaseHistory;

        @Override
        public final long getId() {
            return -5;
        }

        @Override
        public final int getViewType() {
            return 4;
        }
    }

    public static class AdapterLoading implements ItemRow {
        public int progress;

        @Override
        public final long getId() {
            return -2;
        }

        @Override
        public final int getViewType() {
            return 3;
        }
    }

    public static class AdapterItem implements ItemRow {

        public Category category;
        public Item item;

        public AdapterItem(Category category) {
            this.category = category;
        }

        public AdapterItem(Item item) {
            this.item = item;
        }

        @Override
        public final long getId() {
            // The item id takes priority over the category id, and both are turned into strings
            // before hashing: item 42 gives "42".hashCode(), which is 1662.
            return item != null ? String.valueOf(item.getItemId()).hashCode() : String.valueOf(category.getId()).hashCode();
        }

        @Override
        public final int getViewType() {
            // Category takes priority when both are set. Each constructor sets one field, so a row
            // built with a non-null argument reports 1 or 2.
            return category != null ? 1 : item != null ? 2 : -4;
        }
    }

    @Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View types map as 0 header, 1 category, 2 item, 3 loading and 4 last order; any other
        // type leaves the holder null.
        RecyclerView.ViewHolder holder = null;

        if (viewType == 1) {
            holder = MenuCategoryHolder.create(viewGroup);
        } else if (viewType == 2) {
            holder = MenuItemViewHolder.create(viewGroup, fragment, analytics);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.menu_header, viewGroup, false);
            holder = new MenuHeaderViewHolder(view);
        } else if (viewType == 4){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_last_order, viewGroup, false);
            holder = new MenuLastOrderViewHolder(view, fragment);
        } else if (viewType == 3){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false);
            holder = new MenuLoadingHolder(view);
        }

        return holder;
	}

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Every holder this adapter creates must extend BaseViewHolder, or this cast fails.
        // Resetting comes before super so per-row state is cleared before the view is reused.
        BaseViewHolder holder = (BaseViewHolder)viewHolder;
        holder.reset();
        super.onViewRecycled(holder);
    }

	@Override
    @SuppressWarnings("unchecked")
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((BaseViewHolder) holder).bind(rows.get(i));
    }

    @Override
    public final long getItemId(int i) {
        return rows.get(i).getId();
    }

    static Boolean hasItems(Category category) {
        // A null list and an empty list both give false.
        return category.getItems() != null && category.getItems().size() > 0;
    }

    // a category row followed by one row per visible item
    static Observable categoryRows(Category category) {
        // The category row is always emitted first, even when the item list is null.
        Observable observable = Observable.just(new AdapterItem(category));
        List<Item> list = category.getItems();
        return list != null
                ? observable.concatWith(Observable.from(list).map(MenuAdapter$$Lambda$3.create()).filter(MenuAdapter$$Lambda$4.create())
                .filter(MenuAdapter$$Lambda$5.create())) : observable;
    }

    static Boolean hasItem(AdapterItem row) {
        return row.item != null;
    }

    static Boolean isVisible(AdapterItem row) {
        // This is an exact, case-sensitive match, so "hidden" stays visible, and a null status
        // also counts as visible. row.item must not be null; in categoryRows the hasItem filter
        // runs first to ensure that.
        return !"HIDDEN".equals(row.item.getStatus());
    }

    public final void removeLastOrder() {
        // Does nothing when the row is absent. The index is taken before removal so the notice
        // reports the position the row held.
        int lastOrderIndex = rows.indexOf(lastOrder);
        if (lastOrderIndex >= 0) {
            rows.remove(lastOrderIndex);
            notifyItemRemoved(lastOrderIndex);
        }
    }

    public final void addLoading() {

        // Guards against adding a second loading row.
        if (indexOfLoading() == -1) {
            // The loading row goes right after the header, or after the last-order row when that
            // is present. For example, header at 0 and last order at 1 gives 1 + 1 = 2; with only
            // the header it goes at 1; with neither it goes at 0. This assumes the last-order row
            // directly follows the header.
            int headerIndex = rows.indexOf(header) + (rows.indexOf(lastOrder) >= 0 ? 1 : 0);
            rows.add(headerIndex + 1, loading);
            notifyItemInserted(rows.indexOf(loading));
        }
    }

    public final void removeLoading() {
        int loadingIndex = indexOfLoading();

        if (loadingIndex != -1) {
            rows.remove(loadingIndex);
            notifyItemRemoved(loadingIndex);
        }
    }

    /**
     * Scans by type instead of calling indexOf(loading), so it finds the first AdapterLoading of
     * any instance; returns -1 when there is none.
     */
    private int indexOfLoading() {
        int loadingIndex = -1;

        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof AdapterLoading) {
                loadingIndex = i;
                break;
            }
        }

        return loadingIndex;
    }

    @Override
    public final int getItemCount() {
        return rows.size();
    }

    @Override
    public final int getItemViewType(int i) {
        return rows.get(i).getViewType();
    }

    public interface ItemRow {
        long getId();
        int getViewType();
    }
}
