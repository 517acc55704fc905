/*
 * Runs a single store's menu screen: a MenuAdapter list whose first row is a header, a toolbar
 * that fades in as that header scrolls away, a side drawer, a cart button, a "more info" dialog
 * and a last-order panel. The StorePresenter made by createPresenter loads the data and pushes it
 * back through the public setters, such as updateStoreStatus, setWaitTimes, showLastOrder and
 * showCartButton. Fields marked @State survive recreation through the Icepick companion class, and
 * businessHoursSubject replays the latest business hours to any click that is waiting to open the
 * order review. onPause and onResume work together to refresh the store after a real stop, and
 * onResume and onDestroy register and release a login broadcast receiver.
 */
package com.ellenia.direto.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.Pair;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.adapters.MenuAdapter;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.interfaces.OrderSchedulerFragmentInterface;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.model.Address;
import com.ellenia.direto.model.BusinessHour;
import com.ellenia.direto.model.Store;
import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.model.io.PurchaseHistoryModel;
import com.ellenia.direto.model.io.UserModel;
import com.ellenia.direto.presenters.StorePresenter;
import com.ellenia.direto.utils.Analytics;
import com.ellenia.direto.utils.DateHelper;
import com.ellenia.direto.utils.DeepLinkUtil;
import com.ellenia.direto.utils.OnNextSubscriber;
import com.ellenia.direto.utils.ScheduleOrderUtil;
import com.ellenia.direto.utils.StatusBarColor;
import com.ellenia.direto.utils.TextHelper;
import com.ellenia.tendaDoChurrasco.R;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

import icepick.State;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public class StoreFragment
        extends BaseFragment
        implements OrderSchedulerFragmentInterface {

    /**
     * The drawer menu items are switched on and off by showLoggedInUser, showGuestUser and
     * hideLoyaltyMenuItem.
     */
    @BindView(R.id.side_menu_navigation_view) public NavigationView mSideMenuContent;
    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.coordinator_layout) CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.toolbar) Toolbar mToolbar;

    /**
     * The bottom-sheet panel used for a last order whose status is neither DONE nor REJECTED; its
     * child views below are filled in by showLastOrder.
     */
    @BindView(R.id.last_order_footer) View mLastOrderFooter;
    @BindView(R.id.last_order_footer_arrow) ImageView mLastOrderArrow;
    @BindView(R.id.last_order_footer_content) View mLastOrderFooterContent;
    @BindView(R.id.last_order_footer_date) TextView mLastOrderDate;
    @BindView(R.id.last_order_footer_total) TextView mLastOrderTotal;
    @BindView(R.id.last_order_footer_status) TextView mLastOrderStatus;
    @BindView(R.id.last_order_footer_address) TextView mLastOrderAddress;
    @BindView(R.id.last_order_footer_time) TextView mLastOrderTime;
    @BindView(R.id.last_order_footer_payment) TextView mLastOrderPayment;

    /**
     * Created from mLastOrderFooter in setupViews, so it is null before that runs; showLastOrder,
     * hideLastOrderFooter and the footer click listener change its state.
     */
    BottomSheetBehavior bottomSheetBehavior;

    private LinearLayoutManager layoutManager;
    public MenuAdapter adapter;
    /**
     * Kept from onCreateOptionsMenu so that enableMoreInfoMenu can reveal the item later; it is
     * null until the menu has been inflated.
     */
    private Menu menu;
    /**
     * Parsed with Color.parseColor in setToolbarAlpha; while it is null the toolbar gets an empty
     * ColorDrawable instead.
     */
    @State public String mCategoriesColor;
    @State public String mStoreName;
    @State public String mBackgroundColor;
    /**
     * Replaced on every onResume and unregistered both before that replacement and in onDestroy,
     * so at most one instance is registered at a time.
     */
    private BroadcastReceiver loginReceiver;

    /**
     * Other methods cast the presenter field to StorePresenter throughout, so this method must
     * keep returning that type.
     */
    @Override
    protected final BasePresenter createPresenter() {
        return new StorePresenter();
    }

    /**
     * The same coordinator layout that showMessage uses for its snackbars.
     */
    @Override
    protected final View getAnchorView() {
        return mCoordinatorLayout;
    }

    /**
     * Rebuilt on every setToolbarAlpha call, so this initial value is only what it holds before
     * the first call.
     */
    private Drawable toolbarBackground = new ColorDrawable();

    @BindView(R.id.floatingButton) public FloatingActionButton mCartButton;
    /**
     * Becomes true once showCartButton has started its pop-in animation, so later calls only show
     * the button without animating. hideCartButton or a cancelled animation clears it.
     */
    @State
    boolean mCartButtonVisible;
    @State
    boolean mIsOpenNow;
    /**
     * Shown in the more-info dialog only when mReliableCheapestDeliveryFee is true.
     */
    @State
    protected Double mCheapestDeliveryFee;
    @State
    protected Boolean mReliableCheapestDeliveryFee;
    /**
     * Together with mMaxWait, this is formatted into the wait_time_interval text of the more-info
     * dialog.
     */
    @State
    protected Integer mMinWait;
    @State
    protected Integer mMaxWait;
    /**
     * Drives the visibility of the more_info menu item. Keeping it as a field lets a menu inflated
     * after setWaitTimes or setCheapestDeliveryFee still show the item.
     */
    @State
    protected boolean mShowMoreInfo;
    /**
     * Count of progress requests still open. The loading row stays while it is above zero.
     */
    @State
    protected int mLoadingCount;
    /**
     * Set when the fragment stops for a reason other than a configuration change. The next pass
     * through onResume() then reloads the store once.
     */
    @State
    protected boolean mHasStopped;
    /**
     * Set when showCartButton is called while the store is closed and has no scheduling;
     * updateStoreStatus then shows the cart once the store opens or has schedules. hideCartButton
     * clears it.
     */
    @State
    protected boolean mShowCartWhenIsOpenNow;
    // when set, the store is treated as open regardless of its business hours
    private static boolean alwaysOpen;
    /**
     * Written to preferences under "store_id" in onCreate, and again when the other-store screen
     * returns cancelled.
     */
    @State
    protected Long mStoreId;
    @State
    protected String mStoreEncodedName;
    /**
     * The latest copy of the hours passed to updateStoreStatus. While it is null,
     * ensureOrderAvailable answers false without showing any dialog.
     */
    @State
    protected ArrayList<BusinessHour> mBusinessHours;
    @State
    protected String mFormattedPhone;

    /**
     * Recreated in each onCreate. A BehaviorSubject keeps its latest list, so a subscriber that
     * arrives after updateStoreStatus gets the hours at once, while an earlier subscriber waits
     * for the first emission.
     */
    BehaviorSubject<ArrayList<BusinessHour>> businessHoursSubject;
    /**
     * The more-info dialog now on screen; it is dismissed before a new one is built or before the
     * address flow starts.
     */
    Dialog dialog;
    /**
     * Holds the caller of ensureOrderAvailable while the schedule picker is open;
     * onScheduleSelected answers it once and then clears it.
     */
    OnNextSubscriber<Boolean> scheduleSubscriber;
    private Analytics analytics;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_store, container, false);
        return rootView;
    }

    /**
     * Records a store-view analytics event, seeds the business-hours subject, and then starts
     * loading the store either from the "store_encoded" argument or from a deep link on the
     * activity's intent.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Non-null only if an id was already set on this instance; it is then persisted as the
        // current store.
        if (mStoreId != null) {
            AppPreferences.getInstance().putLong("store_id", mStoreId);
        }

        analytics = Analytics.create(getActivity());
        // track the store view
        long storeId = 0;
        // The store id for the analytics event: a non-zero "active_store" argument wins, then the
        // id of a parcelable "store" argument, otherwise 0, which is logged as "0".
        Bundle bundle = getArguments();
        if (bundle != null && bundle.getLong("active_store") != 0) {
            storeId = getArguments().getLong("active_store");
        } else if (bundle != null && bundle.getParcelable("store") != null) {
            storeId = ((Store)bundle.getParcelable("store")).getStoreId();
        }
        String storeIdentifier = String.valueOf(storeId);
        final Bundle data = new Bundle();
        data.putString("item_category", storeIdentifier);
        analytics.firebaseAnalytics.logEvent("view_item_list", data);

        // The restored hours are pushed at once, so a cart click after recreation does not have to
        // wait for the presenter to reload them.
        businessHoursSubject = BehaviorSubject.create();
        if (mBusinessHours != null) {
            businessHoursSubject.onNext(mBusinessHours);
        }

        // A non-empty "store_encoded" argument loads that store and returns early, which skips the
        // deep-link check below.
        if (getArguments() != null) {
            final String storeEncodeName = getArguments().getString("store_encoded", "");
            if (!storeEncodeName.isEmpty()) {
                ((StorePresenter) presenter).loadStore(storeEncodeName);
                return;
            }
        }

        // With no such argument the activity's intent data decides: a store link loads the store
        // named by its last path segment, and any other URI shows a generic error and finishes the
        // activity. With no URI at all, nothing is loaded here.
        final Uri uri = getActivity().getIntent().getData();
        if (uri != null) {
            if (DeepLinkUtil.isStoreLink(uri.toString())) {
                String encodedName = DeepLinkUtil.lastPathSegment(uri.toString());
                ((StorePresenter) presenter).loadStore(encodedName);
            } else if (!DeepLinkUtil.isStoreLink(uri.toString())) {
                String message = getResources().getString(R.string.generic_error);
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG)
                    .show();
                getActivity().finish();
            }
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Applies mShowMoreInfo, so a flag that was set before the menu existed still takes
        // effect.
        inflater.inflate(R.menu.store_menu, menu);
        this.menu = menu;
        this.menu.findItem(R.id.more_info).setVisible(mShowMoreInfo);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (item.getItemId() == R.id.more_info) {
            showMoreInfoDialog();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Builds the dialog with the delivery fee, wait times and phone, then replaces any dialog
     * already showing. With a reliable fee it shows "starting at" that fee, or hides the fee row
     * when the fee is null. Otherwise it asks the presenter asynchronously, and either shows the
     * fee from the store address or reveals a "calculate" button that leads to choosing an address
     * and then reopens this dialog.
     */
    final void showMoreInfoDialog() {
        View view = LayoutInflater.from((AppCompatActivity) getActivity())
                .inflate(R.layout.more_info_dialog, null, false);
        // Hidden by default; only the unreliable-fee path with no address turns it back on.
        view.findViewById(R.id.calculate).setVisibility(View.GONE);
        // Auto-unboxing means this Boolean must already have been set through
        // setReliableDeliveryFee.
        if (mReliableCheapestDeliveryFee) {
            if (mCheapestDeliveryFee != null) {
                String formattedValue = TextHelper.formatCurrency(getActivity(),
                        mCheapestDeliveryFee);
                String text = getString(R.string.starting_at_x, formattedValue);
                ((TextView) view.findViewById(R.id.delivery_fee)).setText(text);
            } else {
                view.findViewById(R.id.delivery_fee_container).setVisibility(View.GONE);
            }
        } else {
            ((StorePresenter) presenter).observeTakeoutAvailable(new OnNextSubscriber() {
                @Override
                public void onNext(Object newNext) {
                    boolean hasAddress = (Boolean) newNext;
                    if (hasAddress) {
                        ((StorePresenter) presenter).observeStoreAddress(new OnNextSubscriber() {
                            @Override
                            public void onNext(Object cheapestDeliveryFee) {
                                // This runs asynchronously and sets the fee text on a view that
                                // may already be on screen. Takeout gives "free", a FIXED price
                                // type gives starting_at_x with the price (or zero) as currency,
                                // and any other price type gives starting_at_y with the
                                // percentage.
                                AddressModel model = (AddressModel) cheapestDeliveryFee;
                                ((TextView) view.findViewById(R.id.delivery_fee)).setText(model.isTakeout().booleanValue()
                                        ? getString(R.string.free)
                                        : model.getDeliveryFee().getPriceType().equalsIgnoreCase("FIXED")
                                        ? getString(R.string.starting_at_x,
                                            TextHelper.formatCurrency(getActivity(),
                                                model.getDeliveryFee().getPriceOrZero()))
                                        : getString(R.string.starting_at_y,
                                            TextHelper.formatPercent(model.getDeliveryFee().getPricePercent())));
                            }
                        });
                    } else {
                        View button = view.findViewById(R.id.calculate);
                        button.setVisibility(View.VISIBLE);
                        view.findViewById(R.id.delivery_fee)
                                .setVisibility(View.GONE);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closes the current dialog before leaving for the address flow;
                                // it is rebuilt through showMoreInfoDialog once an address has
                                // been saved.
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                ((StorePresenter) presenter).checkTakeoutEnabled(new OnNextSubscriber() {
                                    @Override
                                    public void onNext(Object obj) {
                                        // If takeout is enabled, the user first picks conventional
                                        // delivery or takeout; if not, the address screen opens
                                        // directly.
                                        if ((Boolean) obj) {
                                            new AlertDialog.Builder((AppCompatActivity) getActivity())
                                                    .setTitle(R.string.delivery_method)
                                                    .setMessage(R.string.delivery_method_description)
                                                    .setPositiveButton(R.string.delivery_method_conventional,
                                                            new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialogInterface,
                                                                                    int i) {
                                                                    dialogInterface.dismiss();
                                                                    startActivityObservable(IntentsFactory.openAddressParent(getActivity(), false))
                                                                            .doOnNext(new Action1() {
                                                                                @Override
                                                                                public void call(Object result) {
                                                                                    onAddressResult((Result) result);
                                                                                }
                                                                            })
                                                                            .subscribe();
                                                                }
                                                            })
                                                    .setNegativeButton(R.string.delivery_method_takeout,
                                                            new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialogInterface,
                                                                                    int i) {
                                                                    dialogInterface.dismiss();
                                                                    // Choosing takeout saves an address marked takeout
                                                                    // (1) and reopens the dialog so the fee row reflects
                                                                    // it.
                                                                    Address address = Address.builder()
                                                                            .setIsTakeout(Integer.valueOf(1))
                                                                            .build();
                                                                    ((StorePresenter) presenter).saveAddress(address);
                                                                    showMoreInfoDialog();
                                                                }
                                                            })
                                                    .setCancelable(true)
                                                    .show();
                                        } else {
                                            startActivityObservable(IntentsFactory.openAddressParent(getActivity(),
                                                    false))
                                                    .doOnNext(new Action1() {
                                                        @Override
                                                        public void call(Object result) {
                                                            onAddressResult((Result) result);
                                                        }
                                                    })
                                                    .subscribe();
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
            });
        }
        TextView waitTimeTextView = (TextView) view.findViewById(R.id.additional_info);
        // Runs in every branch above, and synchronously, so the wait times and phone are filled in
        // before the dialog is shown.
        String waitTime = getString(R.string.wait_time_interval, mMinWait, mMaxWait);
        waitTimeTextView.setText(waitTime);

        // Without a known phone, the text from the layout is left as it is.
        if (mFormattedPhone != null) {
            ((TextView) view.findViewById(R.id.phone)).setText(mFormattedPhone);
        }

        // Keeps a single more-info dialog: the old one is closed before the field is overwritten
        // below.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new AlertDialog.Builder((AppCompatActivity) getActivity())
                .setTitle(R.string.more_info)
                .setView(view)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setCancelable(true)
                .show();
    }

    /**
     * A result with no data intent, such as a cancelled address screen, does nothing.
     */
    final void onAddressResult(Result result) {
        // Saves the "resultAddress" extra through the presenter of the fragment carried in the
        // result, then reopens the dialog so the fee can be shown for the new address.
        if (result.data != null) {
            ((StorePresenter) result.fragment.presenter).saveAddress((Address) result.data.getParcelableExtra("resultAddress"));
            showMoreInfoDialog();
        }
    }

    @Override
    protected final void setupViews() {
        // Looks the toolbar up in the activity, replacing the view that was bound from the
        // fragment layout, and hands it to the activity as its action bar.
        mToolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);

        // The adapter gets this fragment and the analytics object created in onCreate.
        adapter = new MenuAdapter(this, analytics);
        mRecyclerView.setAdapter(adapter);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // With no item animator, the loading, header and last-order rows appear and change without
        // animation.
        mRecyclerView.setItemAnimator(null);

        StatusBarColor.setStatusBarColor(getActivity(),
                ContextCompat.getColor(getActivity(), R.color.transculent),
                true);

        // While the header (position 0) is the first visible row, the alpha is the scroll offset
        // divided by adapter.header.rating, clamped to the range 0 to 1. For example, an offset of
        // 150 with a value of 300 gives 0.5. An offset of 0 gives transparent. Once the header has
        // scrolled off, the toolbar is fully opaque and shows the title.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                int firstItem = manager.findFirstVisibleItemPosition();
                if (0 == firstItem) {
                    if (mRecyclerView.computeVerticalScrollOffset() > 0) {
                        float normalizedOffset = mRecyclerView.computeVerticalScrollOffset() / (float) adapter.header.rating;
                        if (normalizedOffset > 1f) {
                            normalizedOffset = 1;
                        } else if (normalizedOffset < 0) {
                            normalizedOffset = 0;
                        }
                        setToolbarAlpha(normalizedOffset);
                    } else {
                        setToolbarAlpha(0);
                    }
                } else {
                    setToolbarAlpha(1);
                }
            }
        });

        // mLoadingCount is saved state, so a recreated view re-adds the loading row for requests
        // still open.
        if (mLoadingCount > 0) {
            adapter.addLoading();
        }

        // The toolbar starts transparent with no title, matching an unscrolled list.
        setToolbarAlpha(0F);
        final DrawerLayout layout = (DrawerLayout) getActivity()
                .findViewById(R.id.store_drawer_layout);
        // The toggle uses 0 for both description resources, and its overrides only call the
        // superclass.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getActivity(),
                layout,
                mToolbar, 0, 0) {
            @Override
            public final void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
            @Override
            public final void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        // The listener is added only when the activity has a drawer layout, but the toggle is
        // synced either way.
        if (layout != null) {
            layout.addDrawerListener(toggle);
        }
        toggle.syncState();
        mSideMenuContent.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public final boolean onNavigationItemSelected(MenuItem item) {
                return onDrawerItemSelected(layout, item);
            }
        });

        // A logged-in user is loaded by the presenter; a guest gets the login entry and a
        // clickable drawer header right away.
        if (UserModel.isLoggedIn()) {
            ((StorePresenter) presenter).observeUser();
        } else {
            showGuestUser();
        }

        // reset the floating button state
        mCartButton.hide();

        // reset the last order footer
        mLastOrderFooter.setVisibility(View.GONE);
        // The footer starts hidden. The peek height set here is the height shown when
        // showLastOrder collapses the sheet.
        bottomSheetBehavior = BottomSheetBehavior.from(mLastOrderFooter);
        bottomSheetBehavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.last_order_sheet_collapsed));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        // Switches between expanded and collapsed; from any state other than expanded, including
        // collapsed, it expands.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        };
        mLastOrderArrow.setOnClickListener(onClickListener);
        mLastOrderFooterContent.setOnClickListener(onClickListener);
    }

    /**
     * If the store is open or accepts scheduled orders, this waits for the first business-hours
     * emission and opens the order review with those hours. Otherwise ensureOrderAvailable shows
     * the closed-store dialog, with nobody waiting for an answer. It reads the presenter's store,
     * so that store must already be loaded.
     */
    @OnClick(R.id.floatingButton)
    public void onClickFloatingButton() {
        if (mIsOpenNow || ((StorePresenter) presenter).store.isSchedulingAvailable()) {
            final BehaviorSubject<ArrayList<BusinessHour>> subject = businessHoursSubject;
            subject.subscribe(new OnNextSubscriber() {
                @Override
                public void onNext(Object newNext) {
                    final ArrayList<BusinessHour> businessHours = ((ArrayList<BusinessHour>) newNext);
                    // Unsubscribing first means later hour updates cannot reopen the review
                    // screen.
                    unsubscribe();
                    startActivity(IntentsFactory.openReviewOrder(getActivity(), businessHours));
                }
            });
        } else {
            ensureOrderAvailable(null);
        }
    }

    /**
     * Closes the drawer before acting and always returns true; an unmatched item id only closes
     * the drawer.
     */
    final boolean onDrawerItemSelected(DrawerLayout layout, MenuItem menuItem) {
        layout.closeDrawers();
        switch (menuItem.getItemId()) {
            case R.id.item_loyalty_program:
                // The path is the brand from preferences, then "/", then mStoreEncodedName; a null
                // name becomes the text "null".
                String path = getStorePath();
                startActivity(IntentsFactory.openLoyaltyProgram(getActivity(),
                        path, UserModel.getStoredToken()));
                break;

            case R.id.item_change_info:
                String storePath = getStorePath();
                startActivity(IntentsFactory.openMyProfile(getActivity(),
                        storePath, UserModel.getStoredToken()));
                break;

            case R.id.item_my_orders:
                // When the orders screen returns RESULT_OK, the flow waits for the business hours
                // on the fragment carried in the result and then presses its cart button once.
                Observable observable2 = startActivityObservable(IntentsFactory
                        .openMyOrders((AppCompatActivity) getActivity()));
                observable2.subscribe(new OnNextSubscriber() {
                    @Override
                    public void onNext(Object next) {
                        Result result = (Result) next;
                        // Uses the fragment instance carried in the result rather than this, since
                        // that is the instance receiving the result.
                        final StoreFragment fragment = (StoreFragment) result.fragment;
                        if (result.resultCode == Activity.RESULT_OK) {
                            fragment.businessHoursSubject.subscribe(new OnNextSubscriber() {
                                @Override
                                public void onNext(Object newNext) {
                                    unsubscribe();
                                    fragment.onClickFloatingButton();
                                }
                            });
                        }
                    }
                });
                break;

            // When the brand screen returns cancelled, this store's id and encoded name are
            // written back to preferences, provided the id is known.
            case R.id.item_other_store:
                Observable observable = startActivityObservable(IntentsFactory
                        .openBrand((AppCompatActivity) getActivity()));
                observable.subscribe(new OnNextSubscriber() {
                    @Override
                    public void onNext(Object next) {
                        Result result = (Result) next;
                        if (result.resultCode == Activity.RESULT_CANCELED) {
                            StoreFragment fragment = (StoreFragment) result.fragment;
                            if (fragment.mStoreId != null) {
                                AppPreferences.getInstance().putLong("store_id", fragment.mStoreId);
                                AppPreferences.getInstance().putString("store_encoded", fragment.mStoreEncodedName);
                            }
                        }
                    }
                });
                break;

            case R.id.item_login:
                startLogin();
                break;

            // Asks for confirmation first. Yes disconnects the activity's client, sets up a new
            // one and asks the presenter to log out; cancel does nothing.
            case R.id.item_logout:
                AlertDialog.Builder dialog = new AlertDialog.Builder((AppCompatActivity) getActivity());
                dialog.setTitle(R.string.confirm_logout_title)
                      .setMessage(R.string.confirm_logout_message)
                      .setPositiveButton(R.string.confirm_logout_yes, new DialogInterface.OnClickListener(){
                          @Override
                          public void onClick(DialogInterface dialog, int which) {
                              StoreActivity activity = (StoreActivity) getActivity();
                              activity.disconnect();
                              activity.apiClient = new GoogleApiClient.Builder(activity)
                                      .a(new StoreActivity.DisableAutoSignInCallbacks(activity))
                                      .a(Auth.e)
                                      .b();
                              activity.apiClient.e();
                              ((StorePresenter) presenter).logout();
                          }
                      }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener(){
                          @Override
                          public void onClick(DialogInterface dialog, int which) {

                          }
                      });
                AlertDialog dialog1 = dialog.create();
                dialog1.show();
                break;

        }
        return true;
    }

    /**
     * Shows the change-info, orders and logout items, hides login and removes the header's login
     * click. The loyalty item is left as it is; hideLoyaltyMenuItem controls it.
     */
    public final void showLoggedInUser(String email, String username) {
        mSideMenuContent.getMenu().findItem(R.id.item_change_info).setVisible(true);
        mSideMenuContent.getMenu().findItem(R.id.item_my_orders).setVisible(true);
        mSideMenuContent.getMenu().findItem(R.id.item_logout).setVisible(true);
        mSideMenuContent.getMenu().findItem(R.id.item_login).setVisible(false);
        setUserEmail(email);
        setUserName(username);
        mSideMenuContent.getHeaderView(0).setOnClickListener(null);
    }

    /**
     * Among these items only login stays visible, and a tap on the drawer header also starts the
     * login screen.
     */
    private void showGuestUser() {
        mSideMenuContent.getMenu().findItem(R.id.item_login).setVisible(true);
        mSideMenuContent.getMenu().findItem(R.id.item_loyalty_program).setVisible(false);
        mSideMenuContent.getMenu().findItem(R.id.item_change_info).setVisible(false);
        mSideMenuContent.getMenu().findItem(R.id.item_my_orders).setVisible(false);
        mSideMenuContent.getMenu().findItem(R.id.item_logout).setVisible(false);
        setUserEmail(getResources().getString(R.string.click_to_login));
        setUserName(getResources().getString(R.string.hello_guest));
        mSideMenuContent.getHeaderView(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLogin();
            }
        });
    }

    public final void hideLoyaltyMenuItem() {
        mSideMenuContent.getMenu().findItem(R.id.item_loyalty_program).setVisible(false);
    }

    private String getStorePath() {
        return AppPreferences.getInstance().getBrand(getActivity()) + "/" + mStoreEncodedName;
    }

    final void startLogin() {
        startActivity(IntentsFactory.openLogin((AppCompatActivity) getActivity()));
    }

    /**
     * Returns the drawer to the guest state and removes the last-order row from the list.
     */
    public final void resetUser() {
        showGuestUser();
        adapter.removeLastOrder();
    }

    /**
     * Works as a pair with hideProgress: each show adds a loading row and the row is removed only
     * when the count falls back to 0. For example, two requests raise the count to 2; the first
     * hide leaves 1 and the row stays, and the second removes it.
     */
    @Override
    public final void showProgress() {
        mLoadingCount++;
        adapter.addLoading();
    }

    @Override
    public final void hideProgress() {
        mLoadingCount--;
        if (mLoadingCount == 0) {
            adapter.removeLoading();
        }
    }

    /**
     * Inserts the header at position 0 only when it is not already the first row, so repeated
     * calls do not add duplicates.
     */
    public final void showHeaderItem() {
        if (!(adapter.rows != null
                && adapter.rows.size() > 0
                && adapter.rows.get(0) instanceof MenuAdapter.AdapterHeader)) {
            adapter.rows.add(0, adapter.header);
            adapter.notifyItemInserted(0);
        }

        // While anything is still loading, the list jumps to the top so that the inserted header
        // is in view.
        if (mLoadingCount > 0) {
            layoutManager.scrollToPosition(0);
        }
    }

    /**
     * Besides storing the times, this turns on the more-info menu item.
     */
    public final void setWaitTimes(Integer minWait, Integer maxWait) {
        mMinWait = minWait;
        mMaxWait = maxWait;
        enableMoreInfoMenu();
    }

    /**
     * Sets the flag even when the menu is still null; onCreateOptionsMenu later applies it.
     */
    private void enableMoreInfoMenu() {
        mShowMoreInfo = true;
        if (menu != null) {
            menu.findItem(R.id.more_info).setVisible(true);
        }
    }

    /**
     * Stores the open flag, copies and emits the business hours, refreshes the header in row 0,
     * and shows a cart button that was held back earlier if the store can now take orders.
     */
    public final void updateStoreStatus(boolean isOpen,
                                        boolean hasSchedules,
                                        String openingHoursText,
                                        List<BusinessHour> businessHours) {
        mIsOpenNow = isOpen || alwaysOpen;

        // The copy becomes the saved state and the subject's value, while the caller's own list is
        // still what goes to the header.
        mBusinessHours = new ArrayList<BusinessHour>(businessHours.size());
        mBusinessHours.addAll(businessHours);
        // This emission releases any click still waiting in onClickFloatingButton or in the
        // my-orders result.
        businessHoursSubject.onNext(mBusinessHours);

        if (alwaysOpen) {
            openingHoursText = getString(R.string.open_until, "23:00");
        }

        adapter.header.openingHoursText = openingHoursText;
        adapter.header.isOpen = mIsOpenNow;
        adapter.header.businessHours = businessHours;
        // The header is assumed to be row 0, as showHeaderItem keeps it.
        adapter.notifyItemChanged(0);

        // mShowCartWhenIsOpenNow is true only if showCartButton was requested earlier while the
        // store could not take orders.
        if ((isStoreOpen() || hasSchedules) && mShowCartWhenIsOpenNow) {
            showCartButton();
        }
    }

    private void setUserName(String username) {
        ((TextView) mSideMenuContent
                .getHeaderView(0)
                .findViewById(R.id.side_menu_username))
                .setText(username);
    }

    private void setUserEmail(String email) {
        ((TextView) mSideMenuContent
                .getHeaderView(0)
                .findViewById(R.id.side_menu_email))
                .setText(email);
    }

    @Override
    public final void showMessage(String message) {
        Snackbar.make(mCoordinatorLayout, message, Snackbar.LENGTH_LONG).show();
    }


    /**
     * Maps the fraction to a 0 to 255 alpha on a new drawable in the category colour. For example,
     * 0.5 becomes 127. The title appears only at exactly 1.
     */
    private void setToolbarAlpha(float alpha) {
        if (mCategoriesColor == null) {
            toolbarBackground = new ColorDrawable();
        } else {
            toolbarBackground = new ColorDrawable(Color.parseColor(mCategoriesColor));
        }
        toolbarBackground.setAlpha((int) (255 * alpha));
        mToolbar.setBackgroundDrawable(toolbarBackground);
        if (alpha == 1) {
            mToolbar.setTitle(mStoreName);
        } else {
            mToolbar.setTitle("");
        }
    }

    /**
     * Also drops any deferred show, so a later updateStoreStatus will not bring the button back.
     */
    public final void hideCartButton() {
        mCartButtonVisible = false;
        mShowCartWhenIsOpenNow = false;
        mCartButton.hide();
    }

    /**
     * A closed store with no scheduling only remembers the request. An already visible button is
     * just shown. Otherwise the button pops in from scale 0 to 1 over 600 ms with an overshoot
     * tension of 4.
     */
    public final void showCartButton() {
        if (!mIsOpenNow && !((StorePresenter) presenter).store.isSchedulingAvailable()) {
            mShowCartWhenIsOpenNow = true;
        } else {
            if (mCartButtonVisible) {
                mCartButton.show();
            } else {
                // A button already on screen starts from 0.9, so it gives a small bump instead of
                // growing from nothing.
                float scale = mCartButton.isShown() ? .9f : 0;
                mCartButton.setScaleX(scale);
                mCartButton.setScaleY(scale);
                mCartButton.show();

                mCartButtonVisible = true;
                AnimatorSet set = new AnimatorSet();
                set.playTogether(ObjectAnimator.ofFloat(mCartButton, "scaleX", scale, 1),
                        ObjectAnimator.ofFloat(mCartButton, "scaleY", scale, 1));
                set.setDuration(600);
                set.setInterpolator(new OvershootInterpolator(4));
                set.start();
                // A cancelled animation clears the visible flag, so the next call runs the
                // animation again.
                set.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        mCartButtonVisible = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads only after a real stop, never after a configuration change. See onPause().
        if (mHasStopped) {
            mHasStopped = false;
            ((StorePresenter) presenter).refreshStore();
        }
        // The old receiver is unregistered before a new one is built, so resuming several times
        // never leaves two receivers registered.
        IntentFilter filter = new IntentFilter();
        filter.addAction("broadcast_login");
        if (loginReceiver != null) {
            LocalBroadcastManager.getInstance((AppCompatActivity) getActivity()).unregisterReceiver(loginReceiver);
        }
        loginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast can arrive while the fragment is detached, and then the user is
                // not reloaded.
                if (isAdded()) {
                    ((StorePresenter) presenter).observeUser();
                }
            }
        };
        LocalBroadcastManager.getInstance((AppCompatActivity) getActivity()).registerReceiver(loginReceiver, filter);
    }

    @Override
    public final void onDestroy() {
        // Unregisters the receiver registered in onResume() on the same local broadcast manager.
        if (loginReceiver != null) {
            LocalBroadcastManager.getInstance((AppCompatActivity) getActivity()).unregisterReceiver(loginReceiver);
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // A rotation or other configuration change leaves the flag unset, so the store is
        // refreshed only after a real stop.
        if (!getActivity().isChangingConfigurations()) {
            mHasStopped = true;
        }
        super.onPause();
    }

    /**
     * Answers true at once when scheduling is on and the cart has a scheduled time above 0, and
     * false when no hours are known yet. Otherwise it shows a closed-store dialog. "Come back
     * later" answers false, and "schedule order" hands the answer to onScheduleSelected.
     * Dismissing the dialog any other way sends nothing.
     */
    public final void ensureOrderAvailable(final OnNextSubscriber<Boolean> subscriber) {
        if (((StorePresenter) presenter).store.isSchedulingAvailable()
                && ((StorePresenter) presenter).store.getCart().getScheduledTimeOrZero() > 0) {
            if (subscriber != null) {
                subscriber.onNext(true);
            }
        } else if (mBusinessHours == null) {
            if (subscriber != null) {
                subscriber.onNext(false);
            }
        } else {
            // An empty shift label selects the plain "closed" message; otherwise the label is
            // shown as the opening time.
            String waitTime = BusinessHour.getCurrentShiftLabel(mBusinessHours);
            String message;
            if (((StorePresenter) presenter).store.isSchedulingAvailable()) {
                if (waitTime.isEmpty()) {
                    message = getString(R.string.store_closed_with_scheduled_order);
                } else {
                    message = getString(R.string.store_will_open_at_with_scheduled_order, waitTime);
                }
            } else {
                if (waitTime.isEmpty()) {
                    message = getString(R.string.store_closed);
                } else {
                    message = getString(R.string.store_will_open_at, waitTime);
                }
            }
            AlertDialog.Builder builder = new AlertDialog.Builder((AppCompatActivity) getActivity())
                    .setTitle(R.string.store_unavailable_now)
                    .setMessage(message)
                    .setPositiveButton(R.string.come_back_later, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            if (subscriber != null) {
                                subscriber.onNext(false);
                            }
                        }
                    });
            // The schedule button is offered only when the store accepts scheduled orders.
            if (((StorePresenter) presenter).store.isSchedulingAvailable()) {
                builder.setNeutralButton(R.string.schedule_order, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // The subscriber is kept before the picker opens, because the answer comes
                        // later through onScheduleSelected.
                        scheduleSubscriber = subscriber;
                        new ScheduleOrderUtil(StoreFragment.this).showScheduleOrderFragment();
                    }
                });
            }
            builder.create().show();
        }
    }

    /**
     * Sets the chosen time on the presenter, then answers any pending ensureOrderAvailable caller.
     */
    @Override
    public final void onScheduleSelected(Calendar calendar) {
        ((StorePresenter) presenter).setScheduledTime(calendar);
        // Clearing the field after the answer means a second selection cannot notify the same
        // caller twice.
        if (scheduleSubscriber != null) {
            scheduleSubscriber.onNext(true);
            scheduleSubscriber = null;
        }
    }

    public final boolean isStoreOpen() {
        return mIsOpenNow || alwaysOpen;
    }

    /**
     * Besides storing the fee, this turns on the more-info menu item; setReliableDeliveryFee below
     * does not.
     */
    public final void setCheapestDeliveryFee(Double cheapestDeliveryFee) {
        mCheapestDeliveryFee = cheapestDeliveryFee;
        enableMoreInfoMenu();
    }

    public final void setReliableDeliveryFee(Boolean reliableDeliveryFee) {
        mReliableCheapestDeliveryFee = reliableDeliveryFee;
    }

    public final void setStoreId(Long storeId) {
        mStoreId = storeId;
    }

    public final void setStoreEncodedName(String storeEncodedName) {
        mStoreEncodedName = storeEncodedName;
    }

    /**
     * Hides the sheet and puts the cart button back at its normal height.
     */
    private void hideLastOrderFooter() {
        mLastOrderFooter.setVisibility(View.GONE);
        // showLastOrder turns hideable off while the sheet is shown, so it is turned back on here
        // before asking for the hidden state.
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        mCartButton.setTranslationY(0);
    }

    /**
     * null removes the last-order row and hides the sheet. A "DONE" or "REJECTED" status uses
     * the list row. Any other status uses the bottom sheet.
     */
    public final void showLastOrder(PurchaseHistoryModel purchaseHistory) {
        if (purchaseHistory == null) {
            adapter.removeLastOrder();
            hideLastOrderFooter();
        } else {
            String status = purchaseHistory.getStatus();
            if ("DONE".equals(status) || "REJECTED".equals(status)) {
                MenuAdapter.AdapterLastOrder item = adapter.lastOrder;
                item.purchaseHistory = purchaseHistory;
                item.createdAt = purchaseHistory.getCreatedAt();
                item.isScheduled = purchaseHistory.isScheduledOrFalse();
                item.address = purchaseHistory.getAddress().getFormattedAddress();
                item.isTakeout = purchaseHistory.getAddress().isTakeout();
                item.status = purchaseHistory.getStatus();
                item.paymentMethod = purchaseHistory.getPaymentMethod();
                item.total = purchaseHistory.getFormattedTotal();

                // The row is inserted right after the header when it is missing, which is position
                // 1 when the header is at 0; otherwise the existing row is refreshed in place.
                if (adapter.rows.indexOf(adapter.lastOrder) < 0) {
                    adapter.rows.add(adapter.rows.indexOf(adapter.header) + 1, adapter.lastOrder);
                    adapter.notifyItemInserted(adapter.rows.indexOf(adapter.lastOrder));
                } else {
                    adapter.notifyItemChanged(adapter.rows.indexOf(adapter.lastOrder));
                }
                hideLastOrderFooter();
            } else {
                // The sheet is made visible and not hideable, so it cannot be swiped away, and
                // collapsed to its peek height.
                mLastOrderFooter.setVisibility(View.VISIBLE);
                bottomSheetBehavior.setHideable(false);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                mLastOrderDate.setText(DateHelper.formatLongDate(getActivity(), new Date(purchaseHistory.getCreatedAt())));

                mLastOrderTotal.setText(getString(R.string.last_order_total, purchaseHistory.getFormattedTotal()));

                Pair<String, Integer> statusDisplay = PurchaseHistoryModel.getStatusDisplay(getActivity(), purchaseHistory.getStatus());
                // The status text is shown in upper case, and its colour comes from the colour
                // resource returned alongside it.
                mLastOrderStatus.setText(statusDisplay.first.toUpperCase());
                mLastOrderStatus.setTextColor(ContextCompat.getColor(getActivity(), statusDisplay.second));

                // A takeout order shows the plain address; a delivery order wraps it in the
                // address_to_delivery text.
                if (purchaseHistory.getAddress().isTakeout()) {
                    mLastOrderAddress.setText(purchaseHistory.getAddress().getFormattedAddress());
                } else {
                    mLastOrderAddress.setText(getString(R.string.address_to_delivery, purchaseHistory.getAddress().getFormattedAddress()));
                }

                if (purchaseHistory.isScheduledOrFalse()) {
                    mLastOrderTime.setText(DateHelper.formatShowDate(getActivity(), purchaseHistory.getCreatedAt()));
                    mLastOrderTime.setVisibility(View.VISIBLE);
                } else {
                    mLastOrderTime.setVisibility(View.GONE);
                }

                mLastOrderPayment.setText(getString(R.string.last_order_payment, purchaseHistory.getPaymentMethod()));
                mLastOrderArrow.setImageResource(R.drawable.ic_arrow_up);

                // Lifts the cart button above the sheet by a dimension; hideLastOrderFooter resets
                // it to 0.
                mCartButton.setTranslationY(-getResources().getDimensionPixelSize(R.dimen.last_order_sheet_floating_action));
            }
        }
    }

    /**
     * Read by showMoreInfoDialog; while it is null, the dialog leaves the phone text from the
     * layout.
     */
    public final void setFormattedPhone(String formattedPhone) {
        mFormattedPhone = formattedPhone;
    }
}
