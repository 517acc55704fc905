package com.ellenia.direto.holders.options;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.direto.adapters.ItemOptionsAdapter;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.tendaDoChurrasco.R;

/**
 * Section header for one property. It shows the name and, when non-empty, the description as a
 * second line.
 */
public class PropertyViewHolder extends BaseViewHolder {
	private static int layoutId = R.layout.property;

	@BindView(R.id.property_name)
	TextView name;

	@BindView(R.id.property_description)
	TextView description;

	@Override
	public final void bind(Object adapterItem) {
		ItemOptionsAdapter.PropertyHeader header = (ItemOptionsAdapter.PropertyHeader) adapterItem;

		name.setText(header.property.getName());

		// An empty description hides the line so no blank gap is left. A null description would
		// throw NullPointerException.
		if (header.property.getDescription().isEmpty()) {
			description.setVisibility(View.GONE);
		} else {
			description.setVisibility(View.VISIBLE);
			description.setText(header.property.getDescription());
		}
	}

	private PropertyViewHolder(View itemView) {
		super(itemView);

		ButterKnife.bind(this, itemView);
	}

	/**
	 * No fragment is needed because this header has no click handling.
	 */
	public static PropertyViewHolder create(ViewGroup parent) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

		return new PropertyViewHolder(itemView);
	}
}
