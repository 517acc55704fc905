/*
 * Second step of entering an address. It shows the address from its arguments and lets the user
 * fill in number and complement, plus street and neighbourhood in the complete form. Confirming
 * rebuilds the Address from the form and sends it to AddressSecondStepPresenter, either to search
 * for it or to submit it. Progress, messages and the change-zip action go to the parent fragment
 * when that parent implements AddressSecondStepParent. Icepick keeps mAddress, mColor and
 * mShowCompleteForm across recreation, and onCreateView fills them from the arguments before
 * setupViews reads them.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.base.DefaultSchedulers;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.interfaces.AddressSecondStepParent;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.model.Address;
import com.ellenia.direto.presenters.AddressSecondStepPresenter;
import com.ellenia.direto.utils.ColorUtil;
import com.ellenia.direto.utils.NoOpsAddressSecondStepParent;
import com.ellenia.direto.utils.OnNextSubscriber;
import com.ellenia.direto.utils.TextHelper;
import com.ellenia.tendaDoChurrasco.R;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import icepick.State;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class AddressSecondStepFragment extends BaseFragment {

    @State protected Address mAddress;
    @State protected boolean mShowCompleteForm;
    @State protected String mColor;

    @BindView(R.id.neighborhood) TextView mNeighborhood;
    @BindView(R.id.street) TextView mStreetView;
    @BindView(R.id.number) EditText mNumberView;
    @BindView(R.id.complement) EditText mComplementView;

    @BindView(R.id.typed_zip_code) TextView mTypedZipCodeView;
    @BindView(R.id.typed_city) TextView mTypedCityView;
    @BindView(R.id.typed_street) TextView mTypedStreetView;
    @BindView(R.id.change_zip_button) Button mChangeZipButton;

    @BindView(R.id.confirm_address_button) Button mConfirmAddressButton;
    @BindView(R.id.number_wrapper) public TextInputLayout mNumberWrapper;
    @BindView(R.id.street_wrapper) public TextInputLayout mStreetWrapper;
    @BindView(R.id.neighborhood_wrapper) TextInputLayout mNeighborhoodWrapper;
    @BindView(R.id.complement_wrapper) TextInputLayout mComplementWrapper;

    @BindView(R.id.nested_scroll_view) NestedScrollView mNestedScrollView;

    /**
     * When the caller passes a bundle, it is written into and becomes the fragment's arguments.
     * The keys address and showCompleteForm must match those read in onCreateView.
     */
    public static Fragment newInstance(Context context, Address address, boolean showCompleteForm, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putParcelable("address", address);
        bundle.putBoolean("showCompleteForm", showCompleteForm);
        return instantiate(context, AddressSecondStepFragment.class.getName(), bundle);
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mAddress is taken from the arguments only when it is null, so an address that is already
        // set, such as a restored one, is kept. mShowCompleteForm is reread from the arguments
        // every time.
        if (mAddress == null) {
            mAddress = getArguments().getParcelable("address");
        }
        mShowCompleteForm = getArguments().getBoolean("showCompleteForm");
        return inflater.inflate(R.layout.fragment_address_second_step, container, false);
    }

    @Override protected final BasePresenter createPresenter() {
        return new AddressSecondStepPresenter();
    }

    /**
     * Runs once the views are bound. It first reapplies mColor through setColor, because setColor
     * may have stored a colour before the button existed, and then fills the form from mAddress.
     */
    @Override protected final void setupViews() {
        // set colors
        setColor(mColor);

        // fill the form
        Address address = this.mAddress;
        // The complete form is also forced when TextHelper.firstNonEmpty on the street returns an
        // empty string.
        mShowCompleteForm = mShowCompleteForm || TextHelper.firstNonEmpty(address.getStreet()).isEmpty();

        mTypedZipCodeView.setText(TextHelper.formatAddressLine(
                address.getZipcodePrefix(),
                address.getStreet(),
                address.getNeighborhood(),
                address.getCity()));
        mTypedCityView.setText(address.getCity());

        mNeighborhood.setText(address.getNeighborhood());
        mStreetView.setText(address.getStreet());
        mNumberView.setText(address.getNumber());
        mComplementView.setText(address.getComplement());

        // In the complete form the editable neighbourhood and street fields appear, the
        // typed-street line shows the city, and the separate city line is hidden. Otherwise the
        // editable fields are hidden, and the typed street and city lines show the address as
        // given.
        if (mShowCompleteForm) {
            mNeighborhoodWrapper.setVisibility(View.VISIBLE);
            mStreetWrapper.setVisibility(View.VISIBLE);
            mTypedStreetView.setVisibility(View.VISIBLE);
            mTypedStreetView.setText(address.getCity());
            mTypedCityView.setVisibility(View.GONE);

            // Warm up the maps library with a throwaway MapView, ignoring any failure
            Observable.just(true)
                    .map(new Func1<Boolean, Object>() {
                        @Override public Object call(Boolean aBoolean) {
                            try {
                                MapView m = new MapView(DeliveryApplication.getInstance());
                                m.a();
                                m.b();
                                m.c();
                            } catch (Exception ignored) {
                            }
                            return null;
                        }
                    })
                    .compose(DefaultSchedulers.create())
                    .subscribe();
        } else {
            mNeighborhoodWrapper.setVisibility(View.GONE);
            mStreetWrapper.setVisibility(View.GONE);
            mTypedStreetView.setText(address.getStreet());
            mTypedStreetView.setVisibility(View.VISIBLE);
            mTypedCityView.setText(address.getCity());
            mTypedCityView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Never returns null. When the parent is missing or does not implement
     * AddressSecondStepParent, the problem is logged with a stack trace and a
     * NoOpsAddressSecondStepParent is returned instead.
     */
    public final AddressSecondStepParent getParent() {
        Fragment parentFragment = getParentFragment();
        if (!(parentFragment instanceof AddressSecondStepParent)) {
            Timber.e(new Throwable(), "Not instance of AddressSecondStepParent");
            return new NoOpsAddressSecondStepParent();
        } else {
            return (AddressSecondStepParent) parentFragment;
        }
    }

    @OnClick(R.id.confirm_address_button)
    public void onClickConfirmAddress() {
        // The form overwrites neighbourhood, street, number and complement. Every other field is
        // whatever Address.toBuilder carries over from mAddress.
        mAddress = Address
                .toBuilder(mAddress)
                .setNeighborhood(mNeighborhood.getText().toString())
                .setStreet(mStreetView.getText().toString())
                .setNumber(mNumberView.getText().toString())
                .setComplement(mComplementView.getText().toString())
                .build();

        boolean isPlayServicesAvailable = DeliveryApplication.getInstance().isPlayServicesAvailable();
        // Only a complete form goes to searchAddress, and only when Play Services is available. A
        // complete form without Play Services is logged and submitted directly, as is every short
        // form.
        if (mShowCompleteForm && !isPlayServicesAvailable) {
            Timber.w(new Throwable(), "Not showing Map screen because Google Play Services is not available");
        }

        if (mShowCompleteForm && isPlayServicesAvailable) {
            ((AddressSecondStepPresenter) presenter).searchAddress(mAddress);
        } else {
            ((AddressSecondStepPresenter) presenter).submitAddress(mAddress);
        }
    }

    @Override
    public final void showProgress() {
        // The inputs and the confirm button stay disabled while work is in progress, so the
        // address cannot be edited or sent twice. hideProgress re-enables the same five views.
        getParent().showProgress();

        mNumberView.setEnabled(false);
        mComplementView.setEnabled(false);
        mNeighborhood.setEnabled(false);
        mStreetView.setEnabled(false);
        mConfirmAddressButton.setEnabled(false);
    }

    @Override
    public final void hideProgress() {
        getParent().hideProgress();

        mNumberView.setEnabled(true);
        mComplementView.setEnabled(true);
        mNeighborhood.setEnabled(true);
        mStreetView.setEnabled(true);
        mConfirmAddressButton.setEnabled(true);
    }

    @Override
    public final void showMessage(String message) {
        // Messages are shown by the parent, not by this fragment.
        getParent().showMessage(message);
    }

    public final void setColor(String color) {
        this.mColor = color;

        // The button may not be bound yet when this runs early. In that case the colour is only
        // stored, and setupViews applies it.
        if (mChangeZipButton != null) {
            int c = ColorUtil.parseColorSafe(this.mColor);
            // The parsed colour goes through adjustForContrast against white before it becomes the
            // button text colour.
            int adjustColor = ColorUtil.adjustForContrast(c,
                    ContextCompat.getColor(getContext(), R.color.white));
            mChangeZipButton.setTextColor(adjustColor);
        }
    }

    @OnClick(R.id.change_zip_button)
    public void onClickChangeZipCode() {
        // Changing the zip code is reported to the parent as completion of this step.
        getParent().onSecondStepDone();
    }

    public final void onLocationSelected(LatLng latLng) {
        // A null location keeps the coordinates mAddress already has. Otherwise setLat and setLng
        // receive latLng.b and latLng.c as strings before the map screen opens.
        if (latLng != null) {
            mAddress = Address.toBuilder(mAddress)
                    .setLat(String.valueOf(latLng.b))
                    .setLng(String.valueOf(latLng.c))
                    .build();
        }
        Observable o = startActivityObservable(
                IntentsFactory.openAddressMap(getActivity(), mAddress))
                .filter(new Func1<Result, Boolean>() {
                    @Override public Boolean call(Result it) {
                        return it.resultCode == Activity.RESULT_OK;
                    }
                });
        o.subscribe(new OnNextSubscriber() {
            @Override public void onNext(Object o) {
                Result activityResult = (Result) o;

                // The address extra from the returned intent is submitted through the presenter of
                // the fragment carried in the result, not through this instance.
                AddressSecondStepFragment fragment = (AddressSecondStepFragment) activityResult.fragment;
                Address address = activityResult.data.getParcelableExtra("address");
                ((AddressSecondStepPresenter) fragment.presenter).submitAddress(address);
            }
        });
    }
}
