/*
 * Lists a brand's stores vertically under a toolbar tinted in the brand color. It swaps in either
 * a progress view or a lazily inflated connection-issue view whose retry button reloads through
 * BrandPresenter. The two flags survive recreation and setupViews re-applies them, while
 * brandColor lives only in memory. onCreate closes the activity when the launch Uri is not
 * accepted by DeepLinkUtil.isCityLink, and openStore starts the store screen with CLEAR_TOP and
 * NEW_TASK flags.
 */
package com.ellenia.direto.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Toast;

import butterknife.BindView;

import com.ellenia.direto.adapters.StoreAdapter;
import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.model.Store;
import com.ellenia.direto.presenters.BrandPresenter;
import com.ellenia.direto.utils.ColorUtil;
import com.ellenia.direto.utils.DeepLinkUtil;
import com.ellenia.direto.utils.StatusBarColor;
import com.ellenia.tendaDoChurrasco.R;

import icepick.State;

public class BrandFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.loading)
    View mLoading;

    @BindView(R.id.connectionIssue)
    View mConnectionIssueView;

    @BindView(R.id.container_brands)
    View mContainer;

    @BindView(R.id.toolbar)
    public Toolbar mToolBar;

    @State
    protected boolean mIsLoading;
    @State
    protected boolean mIsShowingConnectionIssue;
    /**
     * A hex color string, parsed with Color.parseColor, which throws IllegalArgumentException for
     * values it cannot read, for example "#12".
     */
    private String brandColor;

    /**
     * Its headerCount is set to 0 when the connection issue is shown.
     */
    public StoreAdapter storeAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_brand, container, false);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BrandPresenter();
    }

    @Override
    protected void setupViews() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolBar);
        storeAdapter = new StoreAdapter(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(storeAdapter);
        mLoading.setVisibility(mIsLoading ? View.VISIBLE : View.GONE);
        if (mIsShowingConnectionIssue) {
            // Rebuilds the retry action after recreation, because only the flag is saved and the
            // Runnable is not.
            showConnectionIssue(() -> { ((BrandPresenter) presenter).loadBrandInfo(); });
        } else {
            hideConnectionIssue();
        }

        // Only a non-empty color is applied, so an unset brandColor keeps the toolbar color from
        // the layout.
        if(brandColor != null && !brandColor.isEmpty()){
            StatusBarColor.setStatusBarColor(getActivity(), Color.parseColor(brandColor), true);
            mToolBar.setBackgroundColor(Color.parseColor(brandColor));
        }
    }


    @Override
    public void showProgress() {
        mIsLoading = true;
        mLoading.setVisibility(View.VISIBLE);
        // The list is hidden while loading, and hideProgress shows it again.
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mIsLoading = false;
        mLoading.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    public void showConnectionIssue(Runnable runnable) {
        mIsShowingConnectionIssue = true;
        // The view starts as a ViewStub. The first call inflates it and replaces the field with
        // the result, so later calls and hideConnectionIssue act on the real layout.
        if (mConnectionIssueView instanceof ViewStub) {
            mConnectionIssueView = ((ViewStub) mConnectionIssueView).inflate();
        }
        mConnectionIssueView.findViewById(R.id.try_again_button).setOnClickListener(v -> runnable.run());
        mConnectionIssueView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        // Falls back to a gray toolbar and the app name, then drops the list header by zeroing
        // headerCount and notifying removal of position 0.
        setBrandColor(ColorUtil.toHexString(ContextCompat.getColor(getActivity(), R.color.gray)));
        mToolBar.setTitle(getString(R.string.app_name));
        storeAdapter.headerCount = 0;
        storeAdapter.notifyItemRemoved(0);
    }

    public void hideConnectionIssue() {
        mIsShowingConnectionIssue = false;

        // Setting a ViewStub to GONE does not inflate it, so this also runs before any connection
        // issue has been shown.
        mConnectionIssueView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        Snackbar snackbar = Snackbar.make(mContainer, message, Snackbar.LENGTH_LONG);
        snackbar.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null Uri passes; any Uri that is not a city link shows a generic error and finishes
        // the activity.
        Uri uri = getActivity().getIntent().getData();
        if (uri != null && !DeepLinkUtil.isCityLink(uri.toString())) {
            Toast.makeText(getActivity(), getResources().getString(R.string.generic_error), Toast.LENGTH_LONG).show();
            getActivity().finish();
        }
    }

    public void setBrandColor(String brandColor) {
        this.brandColor = brandColor;
        // Stores the color so setupViews can re-apply it, then tints both the status bar and the
        // toolbar; a value such as "#RRGGBB" parses.
        StatusBarColor.setStatusBarColor(getActivity(), Color.parseColor(brandColor), true);
        mToolBar.setBackgroundColor(Color.parseColor(brandColor));
    }


    public void openStore(Store store) {
        Intent storeIntent = IntentsFactory.openStore(getActivity(), store);
        // The two flags are combined; the returned observable is subscribed without handlers.
        storeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityObservable(storeIntent).subscribe();
    }

    public void findNearestStore() {
        ((BrandPresenter) presenter).onLocationButtonClick();
    }



}
