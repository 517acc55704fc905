/*
 * Fills the store header row of the menu list from an AdapterHeader. It shows the name, the
 * address with an optional map label, the opening-hours line with a colour and arrow, and the
 * cover and logo images. Clicking the address opens the delivery fees map when Play services are
 * available, clicking the hours shows a dialog listing business hours, and clicking the logo opens
 * the photo. Each bind creates new idling-resource listeners for the two image loads, and after
 * layout the cover height is written back into the header's rating field.
 */
package com.ellenia.direto.holders.menu;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ellenia.direto.adapters.BusinessHoursAdapter;
import com.ellenia.direto.adapters.MenuAdapter;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.base.DeliveryImageUrl;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.utils.GlideListenerIdlingResource;
import com.ellenia.direto.utils.Utils;
import com.ellenia.direto.utils.ViewTreeObserverUtil;
import com.ellenia.tendaDoChurrasco.R;

import timber.log.Timber;

public class MenuHeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.container)
    View mContainer;

    @BindView(R.id.store_name)
    TextView mStoreName;
    @BindView(R.id.store_address)
    TextView mStoreAddress;
    @BindView(R.id.store_time_table)
    TextView mStoreTimeTable;

    @BindView(R.id.background_image)
    ImageView mBackgroundImage;
    @BindView(R.id.logo_image)
    ImageView mLogoImage;

    /**
     * Replaced on every bind, so it holds only the listener of the latest cover load.
     */
    private GlideListenerIdlingResource.Listener backgroundListener;

    private GlideListenerIdlingResource.Listener logoListener;

    public MenuHeaderViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public final void bind(Object object) {
        MenuAdapter.ItemRow itemRow = (MenuAdapter.ItemRow) object;
        // Captured by the click lambdas below, so later clicks start activities and dialogs from
        // the item view's context.
        Context context = itemView.getContext();

        // Other row types passed here throw ClassCastException.
        final MenuAdapter.AdapterHeader header = (MenuAdapter.AdapterHeader) itemRow;

        mStoreName.setText(header.storeName);

        // Example: an address of five characters becomes six with the space, so startAddress is 6;
        // a nine-character label makes endAddress 15, while an empty label gives the empty range 6
        // to 6.
        String address = header.address.concat(" ");
        int startAddress = address.length();
        String actionLabel = DeliveryApplication.getInstance().isPlayServicesAvailable() ? context.getString(R.string.see_map) : "";
        int endAddress = actionLabel.length() + startAddress;

        SpannableString actionTextWithAddress = SpannableString.valueOf(address.concat(actionLabel));

        actionTextWithAddress.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }
        }, startAddress, endAddress, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Trimming drops the trailing space that remains when the map label is empty.
        mStoreAddress.setText(actionTextWithAddress.toString().trim());
        // Play services are checked again at click time, so the map opens only if they are
        // available when tapped.
        mStoreAddress.setOnClickListener(v -> {
            if (DeliveryApplication.getInstance().isPlayServicesAvailable()) {
                // The Boolean array puts hideAddress first and false second for Utils.coalesce,
                // and the result is cast to boolean.
                context.startActivity(IntentsFactory.openDeliveryFeesMap(
                        context, (boolean) Utils.coalesce(new Boolean[]{header.hideAddress, false})));
            } else {
                // Passing a new Throwable records a stack trace alongside the warning.
                Timber.w(new Throwable(), "Play services not available to show the delivery fees map");
            }
        });
        // A LinkMovementMethod is set only when one is not already present, so rebinding keeps the
        // existing instance; clickable spans need it to receive touches.
        MovementMethod m = mStoreAddress.getMovementMethod();
        if ((m == null) || !(m instanceof LinkMovementMethod)) {
            mStoreAddress.setMovementMethod(LinkMovementMethod.getInstance());
        }
        mStoreTimeTable.setText(header.openingHoursText);
        // && binds tighter than ||: no arrow when hours are not loaded, or when the hours text is
        // non-null and empty. A null hours text with hours present still shows the arrow.
        if(header.businessHours == null || header.openingHoursText != null && header.openingHoursText.isEmpty()){
            mStoreTimeTable.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            // An open store gets green text and a green arrow, and a closed one gets red text and
            // a red arrow.
            if(header.isOpen) {
                mStoreTimeTable.setTextColor(ContextCompat.getColor(context, R.color.green));
                mStoreTimeTable.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(itemView.getContext(), R.drawable.ic_arrow_down_green), null);
            }else{
                mStoreTimeTable.setTextColor(ContextCompat.getColor(context, R.color.red));
                mStoreTimeTable.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(itemView.getContext(), R.drawable.ic_arrow_down_red), null);
            }
        }
        mStoreTimeTable.setOnClickListener( v ->
        {
            // Tapping before the hours have loaded only logs a debug message.
            if(header.businessHours == null){
                Timber.d(new Throwable(), "Business hours clicked in open until before it even loaded");
            } else {
                // The view is inflated with no parent because the AlertDialog supplies its own
                // container.
                View dialogLayoutView = LayoutInflater.from(context).inflate(R.layout.dialog_business_hours, null, false);
                RecyclerView recyclerView = (RecyclerView) dialogLayoutView.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                // The dialog lists the header's business hours in a vertical RecyclerView.
                recyclerView.setAdapter(new BusinessHoursAdapter(header.businessHours));
                // The dialog can be dismissed with back or the Close button.
                new AlertDialog.Builder(context)
                        .setTitle(context.getString(R.string.business_hour_title))
                        .setView(dialogLayoutView)
                        .setCancelable(true)
                        .setNegativeButton(context.getString(R.string.close), (dialog, which) -> dialog.dismiss())
                        .show();
            }
        });

        // A fresh listener is handed to Glide so this load reports its start and end to the idling
        // resource.
        backgroundListener = GlideListenerIdlingResource.create();
        // The placeholder colour stays visible until the cover load finishes.
        Glide.with(context)
                .load(new DeliveryImageUrl(header.coverUrl))
                .centerCrop()
                .placeholder(R.color.image_placeholder)
                .listener(backgroundListener)
                .into(mBackgroundImage);

        logoListener = GlideListenerIdlingResource.create();
        Glide.with(context)
                .load(new DeliveryImageUrl(header.logoUrl))
                .centerCrop()
                .placeholder(R.color.gray)
                .listener(logoListener)
                .into(mLogoImage);

        // A click handler is attached only when the logo URL is non-null and non-empty.
        if (header.logoUrl != null && !header.logoUrl.isEmpty()) {
            mLogoImage.setOnClickListener(v ->
                    context.startActivity(IntentsFactory.openPhoto(context, header.logoUrl))
            );
        }

        // Stores the laid-out cover height on the header, then stops listening.
        mBackgroundImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The height is known only after layout, so it is read in this callback rather
                // than directly in bind.
                header.rating = mBackgroundImage.getHeight();
                ViewTreeObserverUtil.removeOnGlobalLayoutListener(mBackgroundImage, this);
            }
        });
    }
}
