/*
 * Saves StoreFragment's @State fields into a Bundle and reads them back, running the base
 * fragment's helper for its own fields around them. save writes the base state first and then each
 * field under its own name. restore reads the same names and then lets the base class restore its
 * fields. The two lists must stay aligned name for name and type for type, because each value is
 * read back with the getter that matches how it was written.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;

import com.ellenia.direto.base.BaseFragment$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class StoreFragment$$Icepick<T extends StoreFragment> extends BaseFragment$$Icepick<T> {
  /**
   * Handed to the helper empty, so none of the fields here use a custom bundler.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * The helper gets this class's qualified name as its key prefix, so these keys stay apart from
   * other classes' keys in the same bundle.
   */
  private static final Injector.Helper H = new Injector.Helper("com.ellenia.direto.fragments.StoreFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle, as on a first creation, leaves every field at its initial value and also
    // skips the base class's restore.
    if (state == null) {
      return;
    }
    target.mStoreName = H.getString(state, "mStoreName");
    target.mBackgroundColor = H.getString(state, "mBackgroundColor");
    target.mCategoriesColor = H.getString(state, "mCategoriesColor");
    target.mCartButtonVisible = H.getBoolean(state, "mCartButtonVisible");
    target.mIsOpenNow = H.getBoolean(state, "mIsOpenNow");
    // The boxed getters and putters carry Double, Boolean, Integer and Long fields, so a field
    // that was still null when saved is restored as null.
    target.mCheapestDeliveryFee = H.getBoxedDouble(state, "mCheapestDeliveryFee");
    target.mReliableCheapestDeliveryFee = H.getBoxedBoolean(state, "mReliableCheapestDeliveryFee");
    target.mMinWait = H.getBoxedInt(state, "mMinWait");
    target.mMaxWait = H.getBoxedInt(state, "mMaxWait");
    target.mShowMoreInfo = H.getBoolean(state, "mShowMoreInfo");
    target.mLoadingCount = H.getInt(state, "mLoadingCount");
    target.mHasStopped = H.getBoolean(state, "mHasStopped");
    target.mShowCartWhenIsOpenNow = H.getBoolean(state, "mShowCartWhenIsOpenNow");
    target.mStoreId = H.getBoxedLong(state, "mStoreId");
    target.mStoreEncodedName = H.getString(state, "mStoreEncodedName");
    // The business hours go through the bundle as a parcelable list, so BusinessHour objects must
    // be Parcelable.
    target.mBusinessHours = H.getParcelableArrayList(state, "mBusinessHours");
    target.mFormattedPhone = H.getString(state, "mFormattedPhone");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mStoreName", target.mStoreName);
    H.putString(state, "mBackgroundColor", target.mBackgroundColor);
    H.putString(state, "mCategoriesColor", target.mCategoriesColor);
    H.putBoolean(state, "mCartButtonVisible", target.mCartButtonVisible);
    H.putBoolean(state, "mIsOpenNow", target.mIsOpenNow);
    H.putBoxedDouble(state, "mCheapestDeliveryFee", target.mCheapestDeliveryFee);
    H.putBoxedBoolean(state, "mReliableCheapestDeliveryFee", target.mReliableCheapestDeliveryFee);
    H.putBoxedInt(state, "mMinWait", target.mMinWait);
    H.putBoxedInt(state, "mMaxWait", target.mMaxWait);
    H.putBoolean(state, "mShowMoreInfo", target.mShowMoreInfo);
    H.putInt(state, "mLoadingCount", target.mLoadingCount);
    H.putBoolean(state, "mHasStopped", target.mHasStopped);
    H.putBoolean(state, "mShowCartWhenIsOpenNow", target.mShowCartWhenIsOpenNow);
    H.putBoxedLong(state, "mStoreId", target.mStoreId);
    H.putString(state, "mStoreEncodedName", target.mStoreEncodedName);
    H.putParcelableArrayList(state, "mBusinessHours", target.mBusinessHours);
    H.putString(state, "mFormattedPhone", target.mFormattedPhone);
  }
}
