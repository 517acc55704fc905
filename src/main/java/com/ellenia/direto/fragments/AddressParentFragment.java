/*
 * Shows a toolbar and a tabbed ViewPager for choosing an address, with one child fragment each for
 * zip code, street, saved addresses and current location. setupViews builds all four children
 * straight away but gives them to the pager only when the remote-config observable emits. The
 * address_default_tab value then decides which tab comes first. The toolbar colour is kept in
 * mToolbarColor, which Icepick saves and restores. setToolbarColor may store it before the views
 * exist, and setupViews applies it later.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ellenia.direto.adapters.ViewPagerAdapter;
import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.presenters.AddressParentPresenter;
import com.ellenia.direto.utils.ColorUtil;
import com.ellenia.direto.utils.StatusBarColor;
import com.ellenia.direto.utils.TextHelper;
import com.ellenia.tendaDoChurrasco.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import icepick.State;

import java.util.LinkedHashMap;
import java.util.Map;

import rx.functions.Action1;

import timber.log.Timber;

public class AddressParentFragment extends BaseFragment {

    @State
    protected String mToolbarColor;

    @BindView(R.id.container)
    View mContainer;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tabs)
    TabLayout mTabs;

    ViewPagerAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_parent_address, container, false);
    }

    @Override
    protected final BasePresenter createPresenter() {
        return new AddressParentPresenter();
    }

    @Override
    protected final void setupViews() {
        mToolBar.setTitle(getResources().getString(R.string.addresses_selection_title));
        // parseColorSafe gets the stored colour, which stays null until setToolbarColor or
        // restored state sets it.
        mToolBar.setBackgroundColor(ColorUtil.parseColorSafe(mToolbarColor));
        mTabs.setBackgroundColor(ColorUtil.parseColorSafe(mToolbarColor));
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolBar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The action-bar setup just above casts the host to AppCompatActivity, so any other host
        // throws ClassCastException before this point. The up button then goes to the activity's
        // back handling.
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        final ViewPager viewPager = mViewPager;
        // All four children receive this fragment's own arguments bundle.
        Fragment zipCodeFragment = ZipCodeFragment.instantiate(getActivity(), ZipCodeFragment.class.getName(), getArguments());
        Fragment myStreetFragment = MyStreetFragment.instantiate(getActivity(), MyStreetFragment.class.getName(), getArguments());
        Fragment myAddressesFragment = MyAddressesFragment.instantiate(getActivity(), MyAddressesFragment.class.getName(), getArguments());
        Fragment myLocationFragment = MyLocationFragment.instantiate(getActivity(), MyLocationFragment.class.getName(), getArguments());

        // Insertion order here is the tab order for every entry except the one moved to the front.
        final Map<String, Pair<Fragment, Integer>> fragmentsMap = new LinkedHashMap<>(4);
        fragmentsMap.put("ZIP_CODE", new Pair<>(zipCodeFragment, R.string.tab_zip_code));
        fragmentsMap.put("MY_STREET", new Pair<>(myStreetFragment, R.string.tab_my_street));
        fragmentsMap.put("MY_ADDRESSES", new Pair<>(myAddressesFragment, R.string.tab_my_addresses));
        fragmentsMap.put("MY_LOCATION", new Pair<>(myLocationFragment, R.string.tab_my_location));

        adapter = new ViewPagerAdapter(getChildFragmentManager()); // the tabs are this fragment's children, which MyLocationFragment reads as its parent

        // Tabs are filled in only when this observable emits, so the pager can have no adapter for
        // a while after setupViews returns.
        DeliveryApplication.getInstance().remoteConfigObservable
                .subscribe(new Action1<FirebaseRemoteConfig>() {
                    @Override public void call(FirebaseRemoteConfig firebaseRemoteConfig) {
                        // Tabs are built only when isAdded() is true; otherwise the pager never gets
                        // this adapter.
                        if (!AddressParentFragment.this.isAdded()) {
                            return;
                        }

                        // For example, a value of MY_LOCATION gives the tabs MY_LOCATION,
                        // ZIP_CODE, MY_STREET, MY_ADDRESSES. A key that is not in the map leaves p
                        // null below, and the four tabs keep their insertion order.
                        String tabsOrderKey = TextHelper.firstNonEmpty(
                                firebaseRemoteConfig.a("address_default_tab"),
                                "ZIP_CODE");

                        Pair<Fragment, Integer> p;
                        p = fragmentsMap.get(tabsOrderKey);
                        if (p != null) {
                            adapter.addFragment(p.first, getResources().getString(p.second).toUpperCase());
                            // Removing the chosen entry keeps the loop below from adding it a
                            // second time.
                            fragmentsMap.remove(tabsOrderKey);
                        }

                        for (String key : fragmentsMap.keySet()) {
                            p = fragmentsMap.get(key);
                            adapter.addFragment(p.first, getResources().getString(p.second).toUpperCase());
                        }

                        // The adapter is set only after every addFragment call, so the pager sees
                        // all the tabs at once.
                        viewPager.setAdapter(adapter);
                    }
                }, new Action1<Throwable>() {
                    @Override public void call(Throwable throwable) {
                        // Errors are only logged, and in that case the pager never receives the
                        // adapter.
                        Timber.e(throwable, "");
                    }
                });

        // This runs at once, possibly before the subscription above has attached the adapter.
        mTabs.setupWithViewPager(mViewPager);
        mTabs.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    /**
     * This fragment shows no progress of its own; both progress hooks are empty.
     */
    @Override
    public final void showProgress() {

    }

    @Override
    public final void hideProgress() {

    }

    @Override
    public final void showMessage(String message) {
        // Needs the views bound, because mContainer anchors the Snackbar.
        Snackbar.make(mContainer, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * May run before the views are bound. The colour is then only stored, and setupViews applies
     * it to the toolbar and tabs. The null checks skip views that are not bound yet, while the
     * status bar is always coloured.
     */
    public final void setToolbarColor(String toolbarColor) {
        this.mToolbarColor = toolbarColor;
        StatusBarColor.setStatusBarColor(getActivity(),
                ColorUtil.parseColorSafe(toolbarColor), true);
        if (mToolBar != null) {
            mToolBar.setBackgroundColor(ColorUtil.parseColorSafe(toolbarColor));
        }
        if (mTabs != null) {
            mTabs.setBackgroundColor(ColorUtil.parseColorSafe(toolbarColor));
        }
    }
}
