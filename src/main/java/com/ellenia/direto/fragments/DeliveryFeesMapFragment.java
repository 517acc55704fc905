/*
 * Shows a store's delivery areas on a Google Map. Each fee's polygon string is parsed into points
 * and drawn as a stroked, filled polygon, and the camera is fitted to the running bounds of every
 * parsed point. The map arrives asynchronously in onMapReady, so work that needs it can be parked
 * in pendingMapAction and runs once the map is set. drawDeliveryFees dereferences map, so it must
 * not run before that. onPause and onResume pair up through locationWasEnabled around the map's
 * a(false) and a(true) calls, which are made only when fine location permission is granted.
 */
package com.ellenia.direto.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.model.DeliveryFee;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.presenters.DeliveryFeesMapPresenter;
import com.ellenia.direto.utils.ColorUtil;
import com.ellenia.direto.utils.MapHelper;
import com.ellenia.direto.utils.StatusBarColor;
import com.ellenia.tendaDoChurrasco.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import timber.log.Timber;

public class DeliveryFeesMapFragment extends BaseFragment implements OnMapReadyCallback {
  // Bounds of all polygon points drawn so far, used to fit the camera
  private double minLat = 90;
  private double minLng = 180;
  private double maxLat = -90;
  private double maxLng = -180;
  /**
   * Set only when onPause() has just switched the location layer off, so onResume() restores it only in that
   * case.
   */
  private boolean locationWasEnabled;
  @BindView(R.id.map) View mapView;
  @BindView(R.id.toolbar) protected Toolbar mToolbar;
  public Runnable pendingMapAction;
  public GoogleMap map;
  private boolean hideStoreLocation;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // getArguments() must return a bundle here; when the hide_store_location key is missing, the
    // default false keeps the store marker.
    hideStoreLocation = getArguments().getBoolean("hide_store_location", false);
    return inflater.inflate(R.layout.fragment_delivery_fees_map, container, false);
  }

  @Override
  protected final BasePresenter createPresenter() {
    return new DeliveryFeesMapPresenter();
  }

  @Override
  @SuppressLint("CommitTransaction")
  protected final void setupViews() {
    mToolbar.setTitle(getString(R.string.delivery_areas));
    ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    mToolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    new MapHelper();
    // This fragment is passed as the OnMapReadyCallback, and the map itself is received in
    // onMapReady.
    MapHelper.attachMap(getFragmentManager(), this);
  }

  @Override
  public final void showProgress() {

  }

  @Override
  public final void hideProgress() {

  }

  @Override
  public final void showMessage(String s) {
    Toast.makeText(this.getActivity(), s, Toast.LENGTH_LONG).show();
  }

  @Override
  public final void onMapReady(GoogleMap googleMap) {
    map = googleMap;
    map.setContentDescription(getString(R.string.map_with_delivery_fees_description));
    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) map.a(true);
    // The queued action runs at most once and is then cleared, so a later onMapReady with no new
    // action does nothing extra.
    if (pendingMapAction != null) {
      pendingMapAction.run();
      pendingMapAction = null;
    }
  }

  // Turns the location layer back on if it was switched off in onPause()
  @Override
  public final void onResume() {
    super.onResume();
    if (locationWasEnabled && map != null && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      map.a(true);
      locationWasEnabled = false;
    }
  }

  @Override
  public final void onPause() {
    // The flag is set only when the map exists and permission is granted, so onResume never calls
    // a(true) on a map that was not touched here.
    if (map != null && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      map.a(false);
      locationWasEnabled = true;
    }
    // The location layer is switched off before the superclass call, while onResume() restores it after
    // its superclass call.
    super.onPause();
  }

  final void drawDeliveryFees(StoreModel store, List deliveryFees) {
    // Toolbar and status bar take the store's primary color before the empty check, so they are
    // tinted even when there are no fees to draw.
    mToolbar.setBackgroundColor(ColorUtil.parseColorSafe(store.getStoreSettings().getPrimaryColor()));
    StatusBarColor.setStatusBarColor(getActivity(),ColorUtil.parseColorSafe(store.getStoreSettings().getPrimaryColor()), true);

    if (deliveryFees == null || deliveryFees.size() == 0) {
      showMessage(getString(R.string.no_delivery_fees));
      return;
    }

    if (!hideStoreLocation){
      // The marker position comes from the first fee only; the other fees' store coordinates are
      // never read.
      Double storeLat = ((DeliveryFee) deliveryFees.get(0)).getStoreLat();
      Double storeLng = ((DeliveryFee) deliveryFees.get(0)).getStoreLng();

      map.addMarker(new MarkerOptions()
              .position(new LatLng(storeLat, storeLng))
              .a(store.getName()).a());
    }

    for (Object o : deliveryFees) {
      DeliveryFee deliveryFee = (DeliveryFee) o;
      String polygon = deliveryFee.getPolygon();
      if (polygon == null) {
        Timber.w("Delivery fee polygon was null");
        continue;
      }
      // Points are "lng,lat" pairs separated by "|"
      String[] coords = polygon.split(Pattern.quote("|"));
      List<LatLng> points = new ArrayList<>(coords.length);

      for (String latLngString : coords) {
        Timber.d(latLngString);
        String[] latLng = latLngString.split(Pattern.quote(","));
        try {
          // Index 1 is latitude and index 0 is longitude, so "-46.6,-23.5" yields lat -23.5 and
          // lng -46.6. A pair with no comma throws ArrayIndexOutOfBoundsException here and a
          // non-number throws NumberFormatException; either one is logged and only that point is
          // skipped, so the polygon is drawn from the remaining points.
          double lat = Double.parseDouble(latLng[1]);
          double lng = Double.parseDouble(latLng[0]);
          // The fields start inverted (min 90/180, max -90/-180), so the first point sets both
          // ends; after lat -23.5 alone, minLat and maxLat are both -23.5. They are never reset,
          // so the box covers every point this instance has parsed.
          if (lat < minLat) minLat = lat;
          if (lat > maxLat) maxLat = lat;
          if (lng < minLng) minLng = lng;
          if (lng > maxLng) maxLng = lng;
          points.add(new LatLng(lat, lng));
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
          Timber.e(e, "Error trying to parse delivery fee coords (%s)", latLngString);
        }
      }

      PolygonOptions polygonOptions = new PolygonOptions().a(points).a();
      map.addPolygon(polygonOptions.a(getResources().getDimension(R.dimen.delivery_fee_border_width))
              .a(ContextCompat.getColor(getActivity(), R.color.delivery_fee_stroke_color))
              .b(ContextCompat.getColor(getActivity(), R.color.delivery_fee_fill_color)));

      // The camera is refitted after each polygon, so the final view spans every polygon drawn so
      // far.
      LatLngBounds bounds = new LatLngBounds(new LatLng(minLat, minLng), new LatLng(maxLat, maxLng));
      map.a(CameraUpdateFactory.a(bounds));
    }
  }
}
