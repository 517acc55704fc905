/*
 * Binds AuthenticationFragment's toolbar, pager, tabs and loading overlay from the inflated layout
 * by resource id, failing at once if any is missing or of the wrong type. unbind nulls them all
 * and the target, and it throws if called a second time.
 */
package com.ellenia.direto.fragments;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class AuthenticationFragment_ViewBinding<T extends AuthenticationFragment> implements Unbinder {
  protected T target;

  public AuthenticationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    // mLoading is bound as a plain View, so any view type with this id is accepted.
    target.mLoading = Utils.findRequiredView(source, R.id.loading_container, "field 'mLoading'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Checked first because the target reference is cleared at the end of the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBar = null;
    target.mViewPager = null;
    target.mTabs = null;
    target.mLoading = null;

    this.target = null;
  }
}
