/*
 * Turns one cart model into an EditCartAdapter.EditCartItem and returns it as a one-element
 * Observable. The title holds the amount and the item name. The description is an HTML snippet in
 * gray font with one bulleted line per property listing its chosen options, plus a bulleted
 * observation line when the item has comments. The adapter is captured only so its fragment can
 * format the observation string resource.
 */
package com.ellenia.direto.adapters;

import com.ellenia.direto.model.io.CartItemModel;
import com.ellenia.direto.model.io.CartProperty;
import com.ellenia.direto.model.io.OptionModel;
import com.ellenia.tendaDoChurrasco.R;

import io.realm.RealmList;

import rx.Observable;
import rx.functions.Func1;

public final class EditCartAdapter$$Lambda$1 implements Func1 {
    private final EditCartAdapter adapter;

    private EditCartAdapter$$Lambda$1(EditCartAdapter editCartAdapter) {
        this.adapter = editCartAdapter;
    }

    public static Func1 create(EditCartAdapter editCartAdapter) {
        return new EditCartAdapter$$Lambda$1(editCartAdapter);
    }

    @Override
    public final Object call(Object obj) {
        EditCartAdapter adapter = this.adapter;
        CartItemModel model = (CartItemModel) obj;
        // The 300 is only the starting capacity; the builder grows if the text is longer.
        StringBuilder builder = new StringBuilder(300);
        builder.append("<font color=\"#8b8b8b\">");
        for (CartProperty property : (RealmList<CartProperty>) model.getProperties()) {
            builder.append("  &nbsp&nbsp&nbsp\u2022 ");
            builder.append(property.getProperty().getName());
            builder.append(": ");
            boolean hasOptions = false;
            for (OptionModel option : (RealmList<OptionModel>) property.getOptions()) {
                // The amount prefix appears only above one: amount 3 of "Bacon" gives "3x Bacon",
                // while amount 1 gives just "Bacon".
                if (option.getAmount() > 1) {
                    builder.append(option.getAmount());
                    builder.append("x ");
                }
                builder.append(option.getName());
                builder.append(", ");
                hasOptions = true;
            }
            // Trimming happens only when at least one option was appended, so a property with no
            // options keeps its "Name: " text unchanged.
            if (hasOptions) {
                // drop the trailing ", "
                builder.setLength(builder.length() - 2);
            }
            builder.append("<br/>");
        }
        // getCommentsOrEmpty never returns null.
        if (!model.getCommentsOrEmpty().isEmpty()) {
            builder.append("  &nbsp&nbsp&nbsp\u2022 ");
            builder.append(adapter.fragment.getString(R.string.observation, model.getCommentsOrEmpty()));
            builder.append("<br/>");
        }
        builder.append("</font>");
        builder.append("<br/>");
        // drop the trailing "<br/>"
        builder.setLength(builder.length() - 5);
        EditCartAdapter.EditCartItem item = new EditCartAdapter.EditCartItem();
        // For example, amount 2 of an item named "Picanha" gives the title "2x Picanha".
        item.title = model.getAmount() + "x " + model.getItem().getName();
        item.description = builder.toString();
        item.cartItemId = model.getId();
        return Observable.just(item);
    }
}
