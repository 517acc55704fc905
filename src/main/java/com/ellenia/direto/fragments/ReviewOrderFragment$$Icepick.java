/*
 * Saves and restores the @State fields of ReviewOrderFragment in a Bundle, one key per field, and
 * chains to BaseFragment$$Icepick for the base class's fields. Each key is the field's name,
 * passed to the shared helper H, which was built with this class's name as prefix and with the
 * BUNDLERS map. save and restore must list the same fields under the same keys and with matching
 * typed calls. A field marked @State in the fragment but not listed here is not carried across
 * recreation.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;

import com.ellenia.direto.base.BaseFragment$$Icepick;
import com.ellenia.direto.model.Invoice;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ReviewOrderFragment$$Icepick<T extends ReviewOrderFragment>
          extends BaseFragment$$Icepick<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    /**
     * BUNDLERS is never filled, so no custom Bundler is registered and each field goes through one
     * of the helper's typed put and get calls.
     */
    private static final Injector.Helper H = new Injector.Helper("com.ellenia.direto.fragments.ReviewOrderFragment$$Icepick.", BUNDLERS);

    @Override public void restore(T target, Bundle state) {
        // A null Bundle means there is no saved state, so both this class and the base class are
        // skipped. The fragment then keeps its field initialisers, for example mFinishButtonState
        // 0, mPaymentPreference 0 and mTotalPrice 0.0.
        if (state == null) return;
        // mFinishButtonState and mPaymentPreference come back as the same 0, 1 or 2 codes the
        // fragment uses. The finish button and the payment choice therefore resume in the mode
        // they were saved in.
        target.mFinishButtonState = H.getInt(state, "mFinishButtonState");
        target.mColor = H.getString(state, "mColor");
        target.mUserName = H.getString(state, "mUserName");
        target.mAddress = H.getString(state, "mAddress");
        target.mDeliveryFee = H.getString(state, "mDeliveryFee");
        target.mIsLogged = H.getBoolean(state, "mIsLogged");
        target.mVoucherPrize = H.getString(state, "mVoucherPrize");
        target.mLoyaltyDescription = H.getString(state, "mLoyaltyDescription");
        target.mLoyaltyAppliedDescription = H.getString(state, "mLoyaltyAppliedDescription");
        target.mTotal = H.getString(state, "mTotal");
        target.mScheduledDescription = H.getString(state, "mScheduledDescription");
        target.mPaymentPreference = H.getInt(state, "mPaymentPreference");
        target.mShowOnlinePaymentOption = H.getBoolean(state, "mShowOnlinePaymentOption");
        target.mShowOfflinePaymentOption = H.getBoolean(state, "mShowOfflinePaymentOption");
        target.mBusinessHours = H.getParcelableArrayList(state, "mBusinessHours");
        // The boxed getters keep the Integer and Double fields nullable. A wait time that was
        // never set comes back as null, and updateTimeEstimate then treats it as unknown instead
        // of as 0.
        target.mMinWait = H.getBoxedInt(state, "mMinWait");
        target.mMaxWait = H.getBoxedInt(state, "mMaxWait");
        target.mTotalPrice = H.getBoxedDouble(state, "mTotalPrice");
        target.mMinimumOrder = H.getBoxedDouble(state, "mMinimumOrder");
        target.mScrolledToBottom = H.getBoolean(state, "mScrolledToBottom");
        target.mHasTakeOut = H.getBoolean(state, "mHasTakeOut");
        target.mIsTakeout = H.getBoolean(state, "mIsTakeout");
        target.mTakeoutTime = H.getBoxedInt(state, "mTakeoutTime");
        // The Parcelable is cast back to Invoice, the type of the fragment's field.
        target.mInvoice = (Invoice) H.getParcelable(state, "mInvoice");
        // The subclass's own fields are restored first and the base class's after them. save below
        // runs in the opposite order, base class first.
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        H.putInt(state, "mFinishButtonState", target.mFinishButtonState);
        H.putString(state, "mColor", target.mColor);
        H.putString(state, "mUserName", target.mUserName);
        H.putString(state, "mAddress", target.mAddress);
        H.putString(state, "mDeliveryFee", target.mDeliveryFee);
        H.putBoolean(state, "mIsLogged", target.mIsLogged);
        H.putString(state, "mVoucherPrize", target.mVoucherPrize);
        H.putString(state, "mLoyaltyDescription", target.mLoyaltyDescription);
        H.putString(state, "mLoyaltyAppliedDescription", target.mLoyaltyAppliedDescription);
        H.putString(state, "mTotal", target.mTotal);
        H.putString(state, "mScheduledDescription", target.mScheduledDescription);
        H.putInt(state, "mPaymentPreference", target.mPaymentPreference);
        H.putBoolean(state, "mShowOnlinePaymentOption", target.mShowOnlinePaymentOption);
        H.putBoolean(state, "mShowOfflinePaymentOption", target.mShowOfflinePaymentOption);
        H.putParcelableArrayList(state, "mBusinessHours", target.mBusinessHours);
        H.putBoxedInt(state, "mMinWait", target.mMinWait);
        H.putBoxedInt(state, "mMaxWait", target.mMaxWait);
        H.putBoxedDouble(state, "mTotalPrice", target.mTotalPrice);
        H.putBoxedDouble(state, "mMinimumOrder", target.mMinimumOrder);
        H.putBoolean(state, "mScrolledToBottom", target.mScrolledToBottom);
        H.putBoolean(state, "mHasTakeOut", target.mHasTakeOut);
        H.putBoolean(state, "mIsTakeout", target.mIsTakeout);
        H.putBoxedInt(state, "mTakeoutTime", target.mTakeoutTime);
        H.putParcelable(state, "mInvoice", target.mInvoice);
    }
}
