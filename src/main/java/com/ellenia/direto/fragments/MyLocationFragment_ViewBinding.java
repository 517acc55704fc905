/*
 * Finds MyLocationFragment's four bound views in the inflated layout and assigns them to its
 * fields. The enable_gps button is wired to onEnableGPS. unbind reverses all of this and can be
 * called only once per binding.
 */
package com.ellenia.direto.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class MyLocationFragment_ViewBinding<T extends MyLocationFragment> implements Unbinder {
    protected T target;
    private View enableGpsView;

    /**
     * Each findRequiredView call fails at bind time if the id is absent from the layout. The
     * quoted string names the field or method in that error.
     */
    public MyLocationFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mContainer = Utils.findRequiredView(source, R.id.my_location_container, "field 'mContainer'");
        target.mNoGPSContainer = Utils.findRequiredView(source, R.id.no_gps_container, "field 'mNoGPSContainer'");
        target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_location_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        enableGpsView = Utils.findRequiredView(source, R.id.enable_gps, "method 'onEnableGPS'");
        // DebouncingOnClickListener drops rapid repeat clicks, so onEnableGPS runs once per tap
        // burst.
        enableGpsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEnableGPS();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target marks bindings that have already been cleared, so a second unbind throws
        // instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mContainer = null;
        target.mNoGPSContainer = null;
        target.mLoading = null;
        target.mRecyclerView = null;

        // The listener is removed so the button no longer holds a reference to the fragment
        // through target.
        enableGpsView.setOnClickListener(null);
        enableGpsView = null;

        this.target = null;
    }
}
