/*
 * Builds the non-cancelable confirmation dialog shown after an order is placed. ViewInfo collects
 * values from the store and address models up front. build then inflates the layout, picks the
 * info text, shows or hides the contact phone button and wires the done button to listener. It
 * returns the dialog with its view in a DialogHolder, leaving showing and dismissing to the caller
 * through the listener.
 */
package com.ellenia.direto.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.tendaDoChurrasco.R;

import timber.log.Timber;

public class CheckoutDoneDialogBuilder {
    private final Context context;
    private final ViewInfo info;

    /**
     * Read when the done button is clicked, not when build runs, so it may be set after build but
     * must be set before the user presses the button.
     */
    public DialogButtonClickListener listener;

    public CheckoutDoneDialogBuilder(Context context, ViewInfo info) {
        this.context = context;
        this.info = info;
    }

    public final DialogHolder build() {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_checkout_done, null, false);

        TextView additionalInfo = ButterKnife.findById(view, R.id.additional_info);
        View checkoutDoneButton = ButterKnife.findById(view, R.id.checkout_done_button);
        Button contactPhone = ButterKnife.findById(view, R.id.contact_phone);

        // Show the additional info sent to the dialog or the default waiting time info
        if (!Utils.isNullOrEmpty(info.additionalInfo)) {
            // When additional info exists, takeout orders get the pickup text appended on a new
            // line, while delivery orders show the additional info alone.
            if (info.takeout) {
                String takeoutInfo = buildTakeoutInfo();

                additionalInfo.setText(info.additionalInfo + "\n" + takeoutInfo);
            } else {
                additionalInfo.setText(info.additionalInfo);
            }
        } else if (info.takeout) {
            additionalInfo.setText(buildTakeoutInfo());
        } else {
            // startTime and endTime hold the store's min and max waiting times as text (see
            // ViewInfo).
            additionalInfo.setText(context.getResources()
                    .getString(R.string.checkout_done_waiting_time, info.startTime, info.endTime));
        }

        // phone comes from getPhoneOrEmpty, so an empty string, not null, marks a missing phone
        // and hides the button.
        if (info.phone.isEmpty()) {
            contactPhone.setVisibility(View.GONE);
        } else {
            contactPhone.setText(context.getString(R.string.checkout_contact_phone, info.phone));
        }

        // Not cancelable, so back presses and outside taps do not close it; the done button's
        // listener receives the dialog to handle that.
        final Dialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(false)
                .create();

        checkoutDoneButton.setOnClickListener(v -> listener.onButtonClick(dialog));

        return new DialogHolder(dialog, view);
    }

    /**
     * Combines the store address with a takeout estimate built from takeoutMinutes as text, or
     * empty when null, and endTime. With no estimate it falls back to an address-only line. With
     * an empty address it returns an empty string and logs an error, even when an estimate exists.
     */
    private String buildTakeoutInfo() {
        String takeoutEstimate = TextHelper.formatEstimate(Utils.toStringOrEmpty(info.takeoutMinutes), info.endTime);
        String address = TextHelper.firstNonEmpty(new String[]{info.address});

        String takeoutInfo;

        // There is time and address
        if (!takeoutEstimate.isEmpty() && !address.isEmpty()) {
            takeoutInfo = context.getResources()
                    .getString(R.string.takeout_address_with_time, address, takeoutEstimate);
        } else if (!address.isEmpty()) {
            // Only has address
            takeoutInfo = context.getResources().getString(R.string.takeout_address, address);
        } else {
            takeoutInfo = "";
            Timber.e(new Throwable(), "User has ordered to takeout but we did not have address or estimate takeout time to show.");
        }

        return takeoutInfo;
    }

    /**
     * Holds values computed from the models when it is constructed, so later changes to the models
     * do not reach a dialog built from it.
     */
    public static class ViewInfo {
        private String startTime;
        private String endTime;
        private String address;
        private String additionalInfo;
        private String phone;
        private Boolean takeout;
        private Integer takeoutMinutes;

        public ViewInfo(StoreModel storeModel, AddressModel addressModel) {
            String address = "";
            String additionalInfo = "";

            // address stays empty for delivery orders; only takeout orders show the store's
            // address.
            if (addressModel.isTakeout()) {
                address = storeModel.getAddress().getFormattedAddress();
            }

            // A scheduled time above zero marks a scheduled order, whose formatted date and time
            // become the additional info; otherwise the additional info stays empty.
            if (storeModel.getCart().getScheduledTimeOrZero() > 0) {
                String date = DateHelper.formatDateTime(DeliveryApplication
                        .getInstance()
                        .getApplicationContext(), storeModel.getCart().getScheduledTimeOrZero());

                additionalInfo = DeliveryApplication
                        .getInstance()
                        .getString(R.string.schedule_order_additional_info, date);
            }

            // toString() is called directly on these values, so the min and max waiting times must
            // not be null.
            this.startTime = storeModel.getMinWaitingTime().toString();
            this.endTime = storeModel.getMaxWaitingTime().toString();
            // takeoutMinutes is the store's takeout time.
            this.takeoutMinutes = storeModel.getTakeoutTime();
            this.takeout = addressModel.isTakeout();
            this.address = address;
            this.additionalInfo = additionalInfo;
            this.phone = storeModel.getPhoneOrEmpty();
        }
    }

    public interface DialogButtonClickListener {
        void onButtonClick(Dialog dialog);
    }

    /**
     * Lets the caller show the dialog while the inflated view stays paired with it.
     */
    public static class DialogHolder {
        public Dialog dialog;
        private View view;

        public DialogHolder(Dialog dialog, View view) {
            this.dialog = dialog;
            this.view = view;
        }
    }
}
