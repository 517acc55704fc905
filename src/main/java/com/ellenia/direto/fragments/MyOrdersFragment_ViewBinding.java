/*
 * Finds MyOrdersFragment's five bound views in the inflated layout and assigns them to its fields.
 * Three of them are checked against their expected classes. unbind sets all of them to null and
 * then clears target.
 */
package com.ellenia.direto.fragments;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class MyOrdersFragment_ViewBinding<T extends MyOrdersFragment> implements Unbinder {
    protected T target;

    public MyOrdersFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is absent or the view is not of the
        // given class.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
        target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target marks bindings that have already been cleared, so calling unbind twice
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mToolbar = null;
        target.mLoading = null;
        target.mEmptyView = null;
        target.mCoordinatorLayout = null;

        this.target = null;
    }
}
