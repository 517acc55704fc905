/*
 * Builds the rows of an item-options screen. The constructor adds an optional header, shown when
 * the item has a cover photo or a description, and then an amount row. The static helpers fit an
 * Observable chain: hasOptions can filter properties, and propertyRows expands a property into a
 * header row and rows for its visible options, using isVisible and createOptionRow. Every row
 * implements AdapterItem, whose view type selects the holder in onCreateViewHolder and whose id is
 * returned by getItemId.
 */
package com.ellenia.direto.adapters;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ellenia.direto.fragments.ItemOptionsFragment;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.holders.NoteViewHolder;
import com.ellenia.direto.holders.options.ItemAmountViewHolder;
import com.ellenia.direto.holders.options.ItemOptionsHeaderViewHolder;
import com.ellenia.direto.holders.options.OptionViewHolder;
import com.ellenia.direto.holders.options.PropertyViewHolder;
import com.ellenia.direto.model.Item;
import com.ellenia.direto.model.Option;
import com.ellenia.direto.model.Property;
import com.ellenia.tendaDoChurrasco.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ItemOptionsAdapter extends RecyclerView.Adapter {

    /**
     * Public, so rows beyond the header and amount row are appended from outside; each entry's
     * view type must be one onCreateViewHolder handles.
     */
    public List<AdapterItem> rows = new ArrayList<>();
    public Header header = new Header();
    public ItemAmount amountRow;
    public int initialAmount;
    public int grayColor;
    private final ItemOptionsFragment fragment;
    private Item item;

    public ItemOptionsAdapter(final ItemOptionsFragment fragment, Item item) {
        this.fragment = fragment;
        this.item = item;
        // Resolved once through the fragment's context, so the fragment must have a context when
        // the adapter is built.
        grayColor = ContextCompat.getColor(this.fragment.getContext(), R.color.gray);

        // Runs while rows is still empty; each add below sends its own insert notification.
        notifyDataSetChanged();
        // The header is added before the amount row so it takes position 0 when present, leaving
        // the amount row at 1; without a header the amount row is at 0.
        addHeader();
        addAmountRow();
    }

    /**
     * Each call appends a new ItemAmount and points amountRow at it; rows added before stay in the
     * list. The insert notice uses the index where the new row landed, which is the last position.
     */
    public final void addAmountRow() {
        amountRow = new ItemAmount(initialAmount);
        rows.add(amountRow);
        notifyItemInserted(rows.indexOf(amountRow));
    }

    /**
     * The header is added only when the item has a cover photo or a description. Both getters must
     * return non-null.
     */
    public final void addHeader() {
        // For example, an empty cover photo and an empty description add no header, so the amount
        // row becomes the first row.
        if (!item.getCoverPhoto().isEmpty() || !item.getDescription().isEmpty()) {
            header.colorValue = grayColor;
            header.item = item;
            rows.add(header);
            notifyItemInserted(rows.indexOf(header));
        }
    }

    static Boolean hasOptions(Property property) {
        // A null list and an empty list both give false, so either one excludes the property.
        return property.getOptions() != null && property.getOptions().size() > 0;
    }

    // a property header followed by one row per visible option
    static Observable propertyRows(Property property) {
        // The property header row is always emitted, even when the options list is null;
        // concatWith puts the option rows after it in list order.
        Observable observable = Observable.just(new PropertyHeader(property));
        List<Option> list = property.getOptions();
        return list != null
                ? observable.concatWith(Observable.from(list).filter(ItemOptionsAdapter$$Lambda$3.create())
                .map(ItemOptionsAdapter$$Lambda$4.create(property))) : observable;
    }

    static Boolean isVisible(Option option) {
        // A null status counts as visible, and the comparison ignores case, so "HIDDEN" and
        // "Hidden" both hide the option.
        return option.getStatus() == null || !option.getStatus().equalsIgnoreCase("hidden");
    }

    static AdapterItem createOptionRow(Property property, Option option) {
        return new PropertyOption(property, option);
    }

    /**
     * The default of 1 is always replaced by the constructor argument.
     */
    public static final class ItemAmount implements AdapterItem {
        public int amount = 1;

        public ItemAmount(int amount){
            this.amount = amount;
        }

        @Override
        public final long getId() {
            // The single rows use fixed ids: -2 for the header, -3 for the amount row and -4 for
            // the note.
            return -3;
        }

        @Override
        public final int getViewType() {
            return 1;
        }
    }

    public static final class Header implements AdapterItem {
        public Item item;
        public int colorValue;

        @Override
        public final long getId() {
            return -2;
        }

        @Override
        public final int getViewType() {
            return 0;
        }
    }

    public static final class Note implements  AdapterItem {
        @Override
        public final long getId() {
            return -4;
        }

        @Override
        public final int getViewType() {
            return 4;
        }
    }

    /**
     * View types map as 0 header, 1 amount, 2 property header, 3 option and 4 note; any other type
     * leaves the holder null.
     */
    @Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;

        if (viewType == 2) {
            holder = PropertyViewHolder.create(viewGroup);
        } else if (viewType == 3) {
            holder = OptionViewHolder.create(viewGroup, fragment);
        } else if (viewType == 0) {
            holder = ItemOptionsHeaderViewHolder.create(viewGroup, fragment);
        } else if (viewType == 1) {
            holder = ItemAmountViewHolder.create(viewGroup, fragment);
        } else if (viewType == 4) {
            holder = NoteViewHolder.create(viewGroup, fragment);
        }

        return holder;
	}

	@Override
    @SuppressWarnings("unchecked")
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((BaseViewHolder) holder).bind(rows.get(i));
    }

    /**
     * The id comes from the row object, so a row keeps its id when its position changes.
     */
    @Override
    public final long getItemId(int i) {
        return rows.get(i).getId();
    }

    @Override
    public final int getItemCount() {
        return rows.size();
    }

    @Override
    public final int getItemViewType(int i) {
        return rows.get(i).getViewType();
    }

    public static final class PropertyHeader implements AdapterItem {
        public Property property;

        public PropertyHeader(Property property) {
            this.property = property;
        }

        @Override
        public final long getId() {
            // The "-" prefix keeps a property header's id apart from an option row whose option id
            // is the same string. For example, id "a" hashes "-a", not "a".
            return ("-" + property.getId()).hashCode();
        }

        @Override
        public final int getViewType() {
            return 2;
        }
    }

	public static final class PropertyOption implements AdapterItem {
		public Property property;
		public Option option;

		public PropertyOption(Property property, Option option) {
			this.property = property;
			this.option = option;
		}

		@Override
        public final long getId() {
            // The hash of the option id string; the property header adds a "-" prefix before
            // hashing so its id differs from this one.
            return option.getOptionId().hashCode();
        }

        @Override
        public final int getViewType() {
            return 3;
        }
    }

    /**
     * Every row in rows must implement this; getViewType decides which holder onCreateViewHolder
     * creates for it.
     */
    public interface AdapterItem {
        long getId();
        int getViewType();
    }
}
