/*
 * Binds BrandFragment's toolbar, container, list, loading view and connection-issue view by
 * resource id from the inflated layout. unbind nulls them and the target, and it throws if the
 * bindings were already cleared.
 */
package com.ellenia.direto.fragments;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class BrandFragment_ViewBinding<T extends BrandFragment> implements Unbinder {
  protected T target;

  public BrandFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mContainer = Utils.findRequiredView(source, R.id.container_brands, "field 'mContainer'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
    // Bound as a plain View because BrandFragment may later replace a ViewStub here with its
    // inflated view.
    target.mConnectionIssueView = Utils.findRequiredView(source, R.id.connectionIssue, "field 'mConnectionIssueView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBar = null;
    target.mContainer = null;
    target.mRecyclerView = null;
    target.mLoading = null;
    // Clears the field even after BrandFragment swapped in the inflated view, so neither the stub
    // nor its replacement is kept.
    target.mConnectionIssueView = null;

    this.target = null;
  }
}
