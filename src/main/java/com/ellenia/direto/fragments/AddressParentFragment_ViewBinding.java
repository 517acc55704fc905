/*
 * Butter Knife binding for AddressParentFragment. The constructor looks up the container, toolbar,
 * pager and tabs in the inflated view and stores them on the fragment, failing if any view is
 * missing or of the wrong type. unbind clears those fields again.
 */
package com.ellenia.direto.fragments;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class AddressParentFragment_ViewBinding<T extends AddressParentFragment> implements Unbinder {
  protected T target;

  public AddressParentFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContainer = null;
    target.mToolBar = null;
    target.mViewPager = null;
    target.mTabs = null;

    this.target = null;
  }
}
