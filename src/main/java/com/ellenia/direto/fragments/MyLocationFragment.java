/*
 * Shows an address chooser that has three views, selected by the step held in MyLocationPresenter:
 * a no-GPS panel, a list of nearby addresses, and a nested AddressSecondStepFragment for one
 * address. Each show method records its step in the presenter and toggles the panels. setupViews
 * then uses that step after recreation to rebuild the same view. If the step is none of these, it
 * checks the fine-location permission and either starts a location lookup or shows the no-GPS
 * panel. Choosing an address ends the activity with RESULT_OK and the address as the
 * "resultAddress" extra.
 */
package com.ellenia.direto.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellenia.direto.adapters.NearbyAddressAdapter;
import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.interfaces.AddressSecondStepParent;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.model.Address;
import com.ellenia.direto.presenters.MyLocationPresenter;
import com.ellenia.tendaDoChurrasco.R;

import icepick.State;

import java.util.List;

public class MyLocationFragment extends BaseFragment implements AddressSecondStepParent {
    @BindView(R.id.my_location_container)
    View mContainer;
    @BindView(R.id.no_gps_container)
    View mNoGPSContainer;
    @BindView(R.id.my_location_recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.loading)
    View mLoading;
    private NearbyAddressAdapter adapter;
    /**
     * Kept in step with the spinner by showProgress and hideProgress, so setupViews can show the
     * spinner again after recreation.
     */
    @State
    protected boolean mIsLoadingVisible = false;
    /**
     * The address shown in the second step. It is set by showSecondStep and passed back to it by
     * setupViews when the step is SECOND.
     */
    @State
    protected Address mAddress;


    @Override
    protected final BasePresenter createPresenter() {
        return new MyLocationPresenter();
    }


    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_location, container, false);
    }

    /**
     * Saved with the instance state, so the one-time pager move in onNoAddressFound does not
     * happen again after the fragment is recreated.
     */
    @State
    protected Boolean mWentToNextTab = false;

    @Override
    protected final void setupViews() {
        // The permission is read up front but only used in the default branch of the switch below.
        final int hasPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (mIsLoadingVisible) {
            showProgress();
        } else {
            hideProgress();
        }

        // A new adapter is made on each call, so its contents always come from the presenter's
        // addresses or from a later showAddressList.
        mRecyclerView.setLayoutManager(new LinearLayoutManager((AppCompatActivity) getActivity()));
        adapter = new NearbyAddressAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // For example, after a rotation with step LOCATION_LIST, the list is refilled from the
        // presenter's cached addresses and no new location request is made.
        switch (getCurrentStep()) {
            case LOCATION_LIST:
                showAddressList(((MyLocationPresenter) presenter).getAddresses());
                break;
            case SECOND:
                showSecondStep(this.mAddress);
                break;
            default:
                // Any other step, NO_GPS included, checks the permission again. This lets the
                // panel go away once the user has granted the permission.
                if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                    checkLocation();
                } else {
                    showNoGps();
                }
                break;
        }
    }

    @OnClick(R.id.enable_gps)
    protected void onEnableGPS() {
        ((MyLocationPresenter) presenter).requestLocationPermissionLater();
    }

    public final void checkLocation() {
        mNoGPSContainer.setVisibility(View.GONE);
        // The connection is only requested outside LOCATION_LIST and SECOND, so calling this again
        // does not restart a lookup over results that are already shown.
        if (getCurrentStep() != MyLocationPresenter.CURRENT_STEP.LOCATION_LIST &&
                getCurrentStep() != MyLocationPresenter.CURRENT_STEP.SECOND) {
            ((MyLocationPresenter) presenter).connectIfNeeded();
        }
    }

    @Override
    public final void showProgress() {
        mIsLoadingVisible = true;
        mLoading.setVisibility(View.VISIBLE);
    }


    @Override
    public final void hideProgress() {
        mIsLoadingVisible = false;

        mLoading.setVisibility(View.GONE);
    }

    @Override
    public final void showMessage(String message) {

        // The Snackbar is anchored on the root container, so it shows whichever panel is visible.
        Snackbar.make(mContainer, message, Snackbar.LENGTH_LONG).show();

    }

    public final void showNoGps() {
        // Setting NO_GPS makes the next setupViews take the default branch and check the
        // permission again.
        setStep(MyLocationPresenter.CURRENT_STEP.NO_GPS);
        mNoGPSContainer.setVisibility(View.VISIBLE);
        // Any second-step child is removed so that only the no-GPS panel is visible.
        removeSecondStep();
        mRecyclerView.setVisibility(View.GONE);
        hideProgress();
    }

    public final void showAddressList(List<Address> mAddressList) {
        setStep(MyLocationPresenter.CURRENT_STEP.LOCATION_LIST);
        mNoGPSContainer.setVisibility(View.GONE);
        removeSecondStep();
        mRecyclerView.setVisibility(View.VISIBLE);
        // Relies on the adapter that setupViews creates, so this must not be called before
        // setupViews.
        adapter.replaceAddresses(mAddressList);
    }

    public final void showSecondStep(Address address) {
        setStep(MyLocationPresenter.CURRENT_STEP.SECOND);
        this.mAddress = address;
        mNoGPSContainer.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        // The child is added only when the container is empty, so repeated calls (for example from
        // setupViews) never stack a second AddressSecondStepFragment.
        if (getChildFragmentManager().findFragmentById(R.id.second_step_container) == null) {
            Fragment fragment = AddressSecondStepFragment.newInstance(getActivity(),
                    this.mAddress,
                    false,
                    getArguments());
            // commitNow applies the transaction at once, so a following findFragmentById or
            // removeSecondStep already sees the child.
            getChildFragmentManager().beginTransaction().add(R.id.second_step_container, fragment).commitNow();
        }
    }

    public final void removeSecondStep() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.second_step_container);
        if (fragment != null) {
            // The removal is synchronous, so a showSecondStep right afterwards finds the container
            // empty and adds a new child.
            getChildFragmentManager().beginTransaction().remove(fragment).commitNow();
        }
    }

    @Override
    public final void onSecondStepDone() {

        setStep(MyLocationPresenter.CURRENT_STEP.LOCATION_LIST);
        mNoGPSContainer.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        List<Address> enderecos = ((MyLocationPresenter) presenter).getAddresses();
        adapter.replaceAddresses(enderecos);
        removeSecondStep();
    }

    private void setStep(MyLocationPresenter.CURRENT_STEP item) {
        ((MyLocationPresenter) presenter).setStep(item);
    }

    private MyLocationPresenter.CURRENT_STEP getCurrentStep() {
        return ((MyLocationPresenter) presenter).getStep();
    }

    @Override
    public final void onAddressSelected(Address address) {
        final Intent intent = new Intent();
        intent.putExtra("resultAddress", address);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }


    /**
     * RESULT_OK shows the spinner and asks the presenter for a location. Any other code shows the
     * no-GPS panel and disconnects the Google API client.
     */
    public final void onLocationSettingsResult(final int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            showProgress();

            ((MyLocationPresenter) presenter).requestLocation();
        } else {
            showNoGps();
            ((MyLocationPresenter) presenter).disconnectGoogleApi();
        }

    }

    public final void onNoAddressFound() {
        // The step is first switched to NO_GPS, and the Toast then gives the reason.
        showNoGps();

        Toast.makeText(getActivity(), R.string.no_address_found, Toast.LENGTH_LONG).show();
        // Only the first time: move the parent pager on to the next tab
        if (!mWentToNextTab) {
            mWentToNextTab = true;
            // The cast throws ClassCastException unless getParentFragment() returns an AddressParentFragment.
            final AddressParentFragment parent = (AddressParentFragment) getParentFragment();
            // The modulo wraps the index back to 0. With current item 1 and getCount() returning 2,
            // (1+1)%2 = 0. A zero from getCount() throws ArithmeticException.
            final int currentItem = (parent.mViewPager.getCurrentItem() + 1) % parent.adapter.getCount();
            parent.mViewPager.setCurrentItem(currentItem);
        }
    }


}
