/*
 * Shows one past order in the order history list. The adapter passes a MyOrderItem to bind, which
 * fills in the delivery type, an HTML item summary, the total and the date, and sets up a repeat
 * button. Pressing repeat hands the order to the fragment's presenter, cast to MyOrdersPresenter,
 * for an address check. Views are bound in the constructor, so bind relies on construction having
 * finished. The fragment reference is kept for the click handler.
 */
package com.ellenia.direto.holders;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.direto.adapters.MyOrdersAdapter;
import com.ellenia.direto.fragments.MyOrdersFragment;
import com.ellenia.direto.model.Item;
import com.ellenia.direto.model.Option;
import com.ellenia.direto.model.Order;
import com.ellenia.direto.model.Property;
import com.ellenia.direto.presenters.MyOrdersPresenter;
import com.ellenia.direto.utils.DateHelper;
import com.ellenia.tendaDoChurrasco.R;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class MyOrderViewHolder extends BaseViewHolder {

    @BindView(R.id.order_delivery)
    TextView orderDeliveryType;

    @BindView(R.id.order_description)
    TextView orderDescription;

    @BindView(R.id.order_total)
    TextView orderTotal;

    @BindView(R.id.order_date_time)
    TextView orderDateTime;

    @BindView(R.id.repeat_order_button)
    Button repeatOrderButton;

    /**
     * Fragment whose presenter receives repeat requests. Its presenter must be a
     * MyOrdersPresenter, or the click throws ClassCastException.
     */
    final MyOrdersFragment fragment;

    @Override
    public final void bind(Object item) {
        // The adapter must pass a MyOrdersAdapter.MyOrderItem here; any other type throws
        // ClassCastException.
        bindOrder((MyOrdersAdapter.MyOrderItem) item);
    }

    public MyOrderViewHolder(final View itemView, final MyOrdersFragment fragment) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.fragment = fragment;
    }

    public final void bindOrder(final MyOrdersAdapter.MyOrderItem item) {
        final Order order = item.order;
        final Context context = itemView.getContext();

        // Orders with is_from_admin equal to 1 hide the button. A null or any other value shows it
        // and sets a fresh listener, because recycled holders reuse the same button for another
        // order.
        if (order.getIsFromAdmin() != null && order.getIsFromAdmin() == 1) repeatOrderButton.setVisibility(View.GONE);
        else {
            repeatOrderButton.setVisibility(View.VISIBLE);
            repeatOrderButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MyOrdersPresenter) fragment.presenter).checkOrderAddress(order);
                }
            });
        }

        // Stays empty when the order has no address, so a recycled row's old label is cleared
        // instead of kept.
        String deliveryMethod = "";
        if (order.getAddress() != null) {
            // A null is_takeout counts as delivery; only a value above 0 shows the takeout label.
            boolean takeout = order.getIsTakeout() != null && order.getIsTakeout() > 0;
            deliveryMethod = takeout? context.getString(R.string.delivery_method_takeout) :context.getString(R.string.order_to_delivery) ;
        }
        orderDeliveryType.setText(deliveryMethod);

        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        // The currency code is read from a string resource; Currency.getInstance throws
        // IllegalArgumentException for an unknown code.
        format.setCurrency(Currency.getInstance(context.getString(R.string.currency)));
        // Builds a grey HTML summary. For example, item 2x Burger with property Extras and options
        // Bacon (amount 2) and Cheese gives "• 2x Burger<br/>  &nbsp&nbsp&nbsp+ Extras: 2x Bacon,
        // Cheese<br/>".
        StringBuilder description = new StringBuilder(300);
        description.append("<font color=\"#8b8b8b\">");
        // Stays true when items is null or empty, so the trim below is skipped and only the empty
        // font tags are rendered.
        boolean isEmpty = true;
        if (order.getItems() != null) {
            for (Item orderItem : order.getItems()) {
                description.append("• ").append(orderItem.getAmount()).append("x ")
                    .append(orderItem.getName()).append("<br/>");

                if (orderItem.getProperties() != null) {
                    for (Property property : orderItem.getProperties()) {
                        description.append("  &nbsp&nbsp&nbsp+ ").
                            append(property.getName()).append(": ");

                        boolean addComma = false;
                        if (property.getOptions() != null) {
                            for (Option option : property.getOptions()) {
                                // An amount of 2 prints "2x Bacon"; an amount of 0 or 1 (or none)
                                // prints just "Bacon".
                                if (option.getAmountOrOne() > 1) {
                                    description.append(String.valueOf(option.getAmountOrOne())).append("x ");
                                }
                                description.append(option.getName()).append(", ");
                                addComma = true;
                            }
                        }
                        // Drops the ", " after the last option. A property with no options keeps
                        // just "Name: ".
                        if (addComma) description.setLength(description.length() - 2);

                        description.append("<br/>");
                    }
                }

                // Null or empty comments add no observation line.
                if (orderItem.getComments() != null && !orderItem.getComments().isEmpty()) {
                    description.append("  &nbsp&nbsp&nbsp• ").append(context.getString(R.string.observation, orderItem.getComments())).append("<br/>");
                }

                isEmpty = false;
            }
        }
        // Each item's last appended piece is "<br/>", exactly 5 characters, so the cut removes
        // only the break after the last item.
        if (isEmpty == false) {
            // remove the trailing "<br/>"
            description.setLength(description.length() - 5);
        }
        description.append("</font>");
        orderDescription.setText(Html.fromHtml(description.toString()));

        orderTotal.setText(order.getFormattedTotal());

        // getCreatedDate must not be null. Date and time are formatted separately from the same
        // millisecond value and filled into the order_historic_date template.
        orderDateTime.setText(context.getString(R.string.order_historic_date, DateHelper.formatDate(order.getCreatedDate().getTime()),
            DateHelper.formatTime(order.getCreatedDate().getTime())));

        // The button text colour comes from the adapter item, so each row can carry its own
        // colour.
        repeatOrderButton.setTextColor(item.buttonColor);
    }
}
