/*
 * Builds the Intents the app uses to move between screens, as static methods on a class that
 * cannot be instantiated. Screens with their own activity get a plain Intent. Fragment screens go
 * through createFragmentIntent, which stores the fragment's class name, and the caller then adds
 * its extras. The web-page helpers all end in createWebViewIntent, which adds a URL and a toolbar
 * title. Extra keys are plain strings that the receiving screens must read under the same names.
 */
package com.ellenia.direto.base;

import android.content.Context;
import android.content.Intent;

import com.ellenia.direto.activities.AddressActivity;
import com.ellenia.direto.activities.BrandActivity;
import com.ellenia.direto.activities.LoginActivity;
import com.ellenia.direto.activities.PhotoActivity;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.fragments.AddressMapFragment;
import com.ellenia.direto.fragments.AddressParentFragment;
import com.ellenia.direto.fragments.DeliveryFeesMapFragment;
import com.ellenia.direto.fragments.ItemOptionsFragment;
import com.ellenia.direto.fragments.MyOrdersFragment;
import com.ellenia.direto.fragments.OnlinePaymentFragment;
import com.ellenia.direto.fragments.PaymentMethodsFragment;
import com.ellenia.direto.fragments.ReviewOrderFragment;
import com.ellenia.direto.fragments.SignUpSecondStepFragment;
import com.ellenia.direto.fragments.ToolBarWebViewFragment;
import com.ellenia.direto.model.Address;
import com.ellenia.direto.model.BusinessHour;
import com.ellenia.direto.model.Item;
import com.ellenia.direto.model.Store;
import com.ellenia.direto.model.User;

import java.util.ArrayList;

/**
 * Intents of every screen. Screens without an activity of their own open in DeliveryActivity,
 * which shows the fragment named by "fragment_name" with the other extras as its arguments.
 */
public class IntentsFactory {

    /**
     * Private so that the class only serves its static methods.
     */
    private IntentsFactory() { }

    /**
     * Package-private. fragment.getName() gives the fully qualified name, e.g.
     * com.ellenia.direto.fragments.MyOrdersFragment, so the host activity can find the class from
     * the string.
     */
    static Intent createFragmentIntent(Context context, Class activity, Class fragment) {
        Intent intent = new Intent(context, activity);
        intent.putExtra("fragment_name", fragment.getName());
        return intent;
    }

    public static Intent openActiveStore(Context context, Long storeId) {
        Intent intent = new Intent(context, StoreActivity.class);
        // longValue() unboxes the id, so storeId must not be null, and the extra is a primitive
        // long.
        intent.putExtra("active_store", storeId.longValue());
        return intent;
    }

    /**
     * The encoded store string is passed through untouched.
     */
    public static Intent openEncodedStore(Context context, String storeEncoded) {
        Intent intent = new Intent(context, StoreActivity.class);
        intent.putExtra("store_encoded", storeEncoded);
        return intent;
    }

    public static Intent openStore(Context context, Store store) {
        Intent intent = new Intent(context, StoreActivity.class);
        intent.putExtra("store", store);
        return intent;
    }

    public static Intent createStoreIntent(Context context, Store store) {
        // Same Intent as openStore under another name.
        return openStore(context, store);
    }

    public static Intent openBrand(Context context) {
        return new Intent(context, BrandActivity.class);
    }

    public static Intent openReviewOrder(Context context, ArrayList<BusinessHour> businessHours) {
        Intent intent = createFragmentIntent(context, DeliveryActivity.class, ReviewOrderFragment.class);
        // The whole list goes under the singular key business_hour.
        intent.putParcelableArrayListExtra("business_hour", businessHours);
        return intent;
    }

    public static Intent openItemOptions(Context context, Item item) {
        Intent intent = createFragmentIntent(context, DeliveryActivity.class, ItemOptionsFragment.class);
        intent.putExtra("item", item);
        return intent;
    }

    public static Intent openItemOptionsForEdit(Context context, Long cartItemId) {
        Intent intent = createFragmentIntent(context, DeliveryActivity.class, ItemOptionsFragment.class);
        // Opens the same fragment as openItemOptions, but passes the cart line's id as a primitive
        // long instead of an item; a null id fails on unboxing.
        intent.putExtra("cart_item_to_edit", cartItemId.longValue());
        return intent;
    }

    /**
     * billing: the address is a card's billing address, so it need not lie in the delivery area.
     */
    public static Intent openAddressParent(Context context, boolean billing) {
        // Hosted by AddressActivity rather than DeliveryActivity, still with the fragment name
        // extra.
        Intent intent = createFragmentIntent(context, AddressActivity.class, AddressParentFragment.class);
        if (billing) {
            // The flag is the string "1", not a boolean, and it is left out entirely when billing
            // is false. Webservices.setAddress and addressByZipcode also take ignore_delivery_area
            // as a string.
            intent.putExtra("ignore_delivery_area", "1");
        }
        return intent;
    }

    public static Intent openAddressMap(Context context, Address address) {
        Intent intent = createFragmentIntent(context, DeliveryActivity.class, AddressMapFragment.class);
        intent.putExtra("address", address);
        return intent;
    }

    public static Intent openLogin(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    public static Intent openSignUpSecondStep(Context context, User user) {
        Intent intent = createFragmentIntent(context, DeliveryActivity.class, SignUpSecondStepFragment.class);
        intent.putExtra("user", user);
        return intent;
    }

    public static Intent openMyOrders(Context context) {
        return createFragmentIntent(context, DeliveryActivity.class, MyOrdersFragment.class);
    }

    /** path: "brand/store" */
    public static Intent openMyProfile(Context context, String path, String token) {
        // With path "brand/store" and token "abc", the page is getBaseUrl() +
        // "brand/store/profile?token=abc".
        return createWebViewIntent(context, DeliveryApplication.getInstance().getBaseUrl() + path + "/profile?token=" + token, "Meus dados");
    }

    /** path: "brand/store" */
    public static Intent openLoyaltyProgram(Context context, String path, String token) {
        // Built like openMyProfile, with /loyalty_program in place of /profile.
        return createWebViewIntent(context, DeliveryApplication.getInstance().getBaseUrl() + path + "/loyalty_program?token=" + token, "Programa de fidelidade");
    }

    public static Intent openPaymentMethods(Context context) {
        return createFragmentIntent(context, DeliveryActivity.class, PaymentMethodsFragment.class);
    }

    public static Intent openOnlinePayment(Context context) {
        return createFragmentIntent(context, DeliveryActivity.class, OnlinePaymentFragment.class);
    }

    public static Intent openDeliveryFeesMap(Context context, boolean hideStoreLocation) {
        Intent intent = createFragmentIntent(context, DeliveryActivity.class, DeliveryFeesMapFragment.class);
        // Sent as a boolean extra, unlike the string flag in openAddressParent.
        intent.putExtra("hide_store_location", hideStoreLocation);
        return intent;
    }

    public static Intent openPhoto(Context context, String imageUrl) {
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putExtra("image_url", imageUrl);
        return intent;
    }

    public static Intent openSearchZip(Context context, String url) {
        return createWebViewIntent(context, url, "Buscar CEP");
    }

    public static Intent openWebView(Context context, String url) {
        // Passes an empty title where the other web helpers pass a fixed Portuguese one.
        return createWebViewIntent(context, url, "");
    }

    public static Intent createWebViewIntent(Context context, String url, String title) {
        // The extra keys come from ToolBarWebViewFragment's own constants, so the sender and the
        // reader use the same names.
        Intent intent = createFragmentIntent(context, DeliveryActivity.class, ToolBarWebViewFragment.class);
        intent.putExtra(ToolBarWebViewFragment.urlKey, url);
        intent.putExtra(ToolBarWebViewFragment.TITLE_ARG, title);
        return intent;
    }
}
