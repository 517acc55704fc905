/*
 * Displays one menu category row by inflating the category layout and binding its name view with
 * ButterKnife; bind then sets that text from the Category carried by the adapter row.
 */
package com.ellenia.direto.holders.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.direto.adapters.MenuAdapter;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.model.Category;
import com.ellenia.tendaDoChurrasco.R;

public class MenuCategoryHolder extends BaseViewHolder {

    @BindView(R.id.category_name)
    TextView name;

    private static int layoutId = R.layout.menu_category;

    @Override
    public final void bind(Object object) {
        // The row must be an ItemRow that is also an AdapterItem, or either cast throws
        // ClassCastException.
        MenuAdapter.ItemRow itemRow = (MenuAdapter.ItemRow) object;
        Category item = ((MenuAdapter.AdapterItem) itemRow).category;
        name.setText(item.getName());
    }

    private MenuCategoryHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * The constructor is private, so this is the only way to build the holder; passing the parent
     * without attaching lets the RecyclerView add the view itself.
     */
    public static MenuCategoryHolder create(ViewGroup parent) {
        View view =  LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new MenuCategoryHolder(view);
    }
}
