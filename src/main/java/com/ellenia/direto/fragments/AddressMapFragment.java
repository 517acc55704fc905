/*
 * Lets the user adjust an address by moving a map under a pin view, then returns it to the calling
 * activity as the "address" extra with RESULT_OK. onCreateView takes the address from the
 * arguments unless icepick already restored one. setupViews colours the toolbar from the saved
 * store, centres the camera on the address coordinates and attaches the map. Each camera move
 * rewrites mAddress and sets mUserHasMovedMap, which the finish button checks before asking for
 * confirmation. showProgress and hideProgress share mFinishButtonText, so they must be called as a
 * pair in that order.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.model.Address;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.presenters.AddressMapPresenter;
import com.ellenia.direto.utils.ColorUtil;
import com.ellenia.direto.utils.MapHelper;
import com.ellenia.direto.utils.StatusBarColor;
import com.ellenia.direto.utils.TextHelper;
import com.ellenia.tendaDoChurrasco.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import icepick.State;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import timber.log.Timber;

public class AddressMapFragment extends BaseFragment implements OnMapReadyCallback{
  @BindView(R.id.finish_button) protected Button mFinishButton;
  /**
   * Holds the button label saved by showProgress for hideProgress to put back; it is part of saved
   * state, so a restore during loading still has it.
   */
  @State protected String mFinishButtonText;
  @BindView(android.support.design.R.id.pin) protected View mPin;
  @BindView(R.id.toolbar) protected Toolbar mToolbar;

  @State protected Address mAddress;
  @State protected LatLng mMapCenter;
  /**
   * Set by updateAddressFromCamera and never cleared, so once true it stays true for this fragment
   * and across restores.
   */
  @State protected boolean mUserHasMovedMap;

  private GoogleMap map;
  private Realm realm;
  /**
   * Looked up in setupViews from the store_id preference, with 0 as the id when none is stored.
   */
  StoreModel store;

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Opened per fragment and closed in onDestroy(). The store lookup and its change listener read through
    // this instance.
    realm = Realm.m();
  }

  @Override public final void onDestroy() {
    realm.close();
    super.onDestroy();
  }

  @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    if (mAddress == null) {
      // On first creation the address comes from the "address" argument; after a restore, the
      // saved mAddress is kept.
      mAddress = getArguments().getParcelable("address");
    }
    return inflater.inflate(R.layout.fragment_address_map, container, false);
  }

  @Override protected final BasePresenter createPresenter() {
    return new AddressMapPresenter();
  }

  @Override protected final void setupViews() {
    ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    mToolbar.setNavigationOnClickListener(view ->  getActivity().onBackPressed());

    store = StoreModel.findById(realm, AppPreferences.getInstance().getLong("store_id", 0L));
    // The listener removes itself after the first loaded update seen while isAdded() holds, so the theme
    // colours are applied once.
    store.addChangeListener(new RealmChangeListener() {
      @Override
      public final void onChange(Object element) {
        StoreModel changedStore = (StoreModel) element;
        if (changedStore.isLoaded() && isAdded()) {
          store.removeChangeListener(this);
          StatusBarColor.setStatusBarColor(getActivity(), ColorUtil.parseColorSafe(changedStore.getStoreSettings().getPrimaryColor()), true);
          mToolbar.setBackgroundColor(ColorUtil.parseColorSafe(changedStore.getStoreSettings().getPrimaryColor()));
        }
      }
    });

    LatLng cameraPosition;
    LatLng defaultPosition = new LatLng(-23.5500, -46.6333); // Sao Paulo coordinates

    try {
      // If the chosen coordinate string does not parse as a double, for example "abc",
      // Double.valueOf throws NumberFormatException and the camera uses defaultPosition instead.
      cameraPosition = new LatLng(Double.valueOf(TextHelper.firstNonEmpty(mAddress.getLat(), mAddress.getGeoLat())), Double.valueOf(
          TextHelper.firstNonEmpty(mAddress.getLng(), mAddress.getGeoLng())));
    } catch (NumberFormatException e) {
      Timber.e(e, "Using Sao Paulo coordinates");
      cameraPosition = defaultPosition;
    }
    // Replaces any restored mMapCenter; a restore still reopens at the last position because
    // updateAddressFromCamera rewrote mAddress's coordinates.
    mMapCenter = cameraPosition;

    MapHelper mapHelper = new MapHelper();
    mapHelper.attachMap(getChildFragmentManager(), this);
  }

  @Override public final void showProgress() {
    // The label is stored before it is replaced, so hideProgress can restore the same text.
    mFinishButtonText = mFinishButton.getText().toString();
    mFinishButton.setText(getString(R.string.loading));
    mFinishButton.setEnabled(false);
  }

  @Override public final void hideProgress() {
    mFinishButton.setText(mFinishButtonText);
    mFinishButton.setEnabled(true);
  }

  @Override public final void showMessage(String message) {
    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
  }

  @Override
  public final void a(GoogleMap googleMap) {
    map = googleMap;
    map.a(CameraUpdateFactory.a(mMapCenter));
    map.b().a();

    // The casts choose which listener interface each lambda implements: move start enlarges the
    // pin, idle resets it, and each move updates the address.
    map.a((GoogleMap.OnCameraMoveStartedListener) () -> enlargePin());
    map.a((GoogleMap.OnCameraIdleListener) () -> resetPin());
    map.a((GoogleMap.OnCameraMoveListener) () -> updateAddressFromCamera());
  }

  final void enlargePin() {
    // The pin grows to 125% while the camera moves; resetPin returns it to 100%.
    mPin.setScaleX(1.25f);
    mPin.setScaleY(1.25f);
  }

  final void resetPin() {
    mPin.setScaleX(1f);
    mPin.setScaleY(1f);
  }

  final void updateAddressFromCamera() {
    mUserHasMovedMap = true;
    // The two values read from center are turned into strings with String.valueOf for the lat and
    // lng fields; mAddress is replaced by a rebuilt Address rather than changed in place.
    LatLng center = map.a().b;
    mAddress = Address.toBuilder(mAddress).setLat(String.valueOf(center.b))
        .setLng(String.valueOf(center.c))
        .build();
  }

  @OnClick(R.id.finish_button) public void onFinishButtonClick() {
    // With no map move, the address may still be the starting position, so a dialog asks first.
    // Its positive button returns the address anyway, and its negative button only closes the
    // dialog.
    if (!mUserHasMovedMap) {
      new AlertDialog.Builder((AppCompatActivity) getActivity())
          .setTitle(R.string.warning)
          .setMessage(R.string.you_havent_touched_the_map)
          .setPositiveButton(R.string.confirm_position_yes, (dialog, which) -> confirmPosition(dialog))
          .setNegativeButton(R.string.go_back, (dialog1, which1) -> dialog1.dismiss())
          .setCancelable(true)
          .show();
    } else {
      returnResult();
    }
  }

  final void confirmPosition(DialogInterface dialog) {
    dialog.dismiss();
    returnResult();
  }

  private void returnResult(){
    Intent returnIntent = new Intent();
    // The calling activity reads the result from the "address" extra; finishing right after
    // setResult hands it back.
    returnIntent.putExtra("address", mAddress);
    getActivity().setResult(Activity.RESULT_OK, returnIntent);
    getActivity().finish();
  }
}
