/*
 * Binds the loading row of the menu list. For an AdapterLoading entry it recolors the label from
 * the entry's progress value; other ItemRow entries leave the label color as it was.
 */
package com.ellenia.direto.holders.menu;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.direto.adapters.MenuAdapter;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.utils.ColorUtil;
import com.ellenia.tendaDoChurrasco.R;

public class MenuLoadingHolder extends BaseViewHolder {

	@BindView(R.id.loading_label)
	TextView loadingLabel;

	public MenuLoadingHolder(View view) {
		super(view);
		ButterKnife.bind(this, view);
	}

	@Override
	public final void bind(Object data) {
		MenuAdapter.ItemRow entry = (MenuAdapter.ItemRow) data;
		if (entry instanceof MenuAdapter.AdapterLoading) {
			// White is passed through adjustForContrast, with the entry's progress field as the
			// second argument.
			loadingLabel.setTextColor(ColorUtil.adjustForContrast(ContextCompat.getColor(itemView.getContext(), R.color.white),
					((MenuAdapter.AdapterLoading) entry).progress));
		}
	}
}
