/*
 * Runs the orders screen. setupViews turns the toolbar into the action bar with back navigation
 * and looks up the current store in Realm. It then registers a change listener that colors the
 * status bar and toolbar, and attaches a vertical MyOrdersAdapter. openAddressPicker launches the
 * address chooser. When an address comes back, the presenter stores it and copies the order to the
 * cart, and the activity finishes with RESULT_OK. Progress uses the loading view and messages use
 * a Toast.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.ellenia.direto.adapters.MyOrdersAdapter;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.model.Address;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.presenters.MyOrdersPresenter;
import com.ellenia.direto.utils.ColorUtil;
import com.ellenia.direto.utils.StatusBarColor;
import com.ellenia.tendaDoChurrasco.R;

import io.realm.Realm;
import io.realm.RealmChangeListener;

/**
 * Lists the user's orders under a toolbar colored from the stored store settings. It holds a Realm
 * that is opened in onCreate(Bundle) and closed in onDestroy(), and setupViews needs it open.
 */
public class MyOrdersFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    public MyOrdersAdapter adapter;
    @BindView(R.id.loading)
    View mLoading;
    @BindView(R.id.empty_view)
    public View mEmptyView;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;

    private Realm realm;

    /**
     * The field is also used inside the listener, where it is shadowed by a local of the same name
     * that holds the changed object.
     */
    StoreModel storeModel;

    @Override
    protected final View getAnchorView() {

        return mCoordinatorLayout;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        return inflater.inflate(R.layout.fragment_my_orders, container, false);
    }

    @Override
    protected final void setupViews() {
        mToolbar.setTitle(getString(R.string.side_menu_my_orders));
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's navigation icon goes through the activity's back handling rather than
        // finishing the activity directly.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getActivity().onBackPressed();
            }
        });

        // When no "store_id" preference is stored, 0 is passed as the id. This needs realm to be
        // open, so it must run after onCreate.
        storeModel = StoreModel.findById(realm, AppPreferences.getInstance().getLong("store_id", Long.valueOf(0)));

        // Colors the status bar and toolbar once the store is available, then stops listening
        storeModel.a(new RealmChangeListener() {
            @Override
            public void onChange(final Object t) {
                StoreModel storeModel = (StoreModel) t;
                // getActivity() returns null once the fragment is detached, so the colors are
                // applied only while isAdded() is true.
                if (storeModel.H() && isAdded()) {
                    // Inside the anonymous class, this is the listener itself, not the fragment,
                    // and it is passed to the field's object.
                    MyOrdersFragment.this.storeModel.b(this);
                    // The store's primary color is parsed and darkened, and the same darkened
                    // value goes to both the status bar and the toolbar.
                    StatusBarColor.setStatusBarColor(getActivity(), ColorUtil.darken(ColorUtil.parseColorSafe(storeModel.getStoreSettings().getPrimaryColor())), true);
                    mToolbar.setBackgroundColor(ColorUtil.darken(ColorUtil.parseColorSafe(storeModel.getStoreSettings().getPrimaryColor())));

                }
            }
        });


        // VERTICAL with reverseLayout false lists orders from top to bottom.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new MyOrdersAdapter(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected final BasePresenter createPresenter() {
        return new MyOrdersPresenter();
    }

    @Override
    public final void showProgress() {
        mLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideProgress() {
        mLoading.setVisibility(View.GONE);
    }

    @Override
    public final void showMessage(final String message) {

        Toast.makeText(getActivity(),message,Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each getDefaultInstance call must be matched by one close. Here that close is in onDestroy().
        realm = Realm.getDefaultInstance();
    }


    @Override
    public final void onDestroy() {
        // realm is closed before the base class tears down, which matches the open in onCreate.
        realm.close();
        super.onDestroy();
    }

    public final void finishWithResult() {
        // The activity finishes with RESULT_OK and no data Intent.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    public final void openAddressPicker() {
        // The emitted value is cast to BaseFragment.Result. A result without data, such as a
        // cancelled picker, leaves the screen unchanged.
        startActivityObservable(IntentsFactory.openAddressParent(getActivity(), false))
                .doOnNext(o -> {
                    BaseFragment.Result result = (BaseFragment.Result) o;
                    // Only when an address came back from the picker
                    if (result.data != null) {
                        // The presenter comes from the fragment carried in the result, not from
                        // this.presenter.
                        MyOrdersPresenter ordersPresenter = (MyOrdersPresenter) result.fragment.presenter;
                        ordersPresenter.updateAddress((Address) result.data.getParcelableExtra("resultAddress"));
                        // The address is updated before the order is copied to the cart, so the
                        // copy carries the new address. Only then does the activity finish.
                        ordersPresenter.copyOrderToCart();
                        finishWithResult();
                    }
                })
                .subscribe();
    }

}
