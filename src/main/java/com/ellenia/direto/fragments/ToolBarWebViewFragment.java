/*
 * Shows a web page beneath its own toolbar, which has a back arrow, a title from the fragment
 * arguments and a refresh menu item. onCreateView inflates the layout, opens a Realm and reads the
 * title. setupWebView then configures the toolbar and loads the current store's record, and a
 * one-shot change listener tints the toolbar and status bar with the store's primary color once
 * the record has loaded. The Realm opened in onCreateView is closed in onDestroyView, so each
 * created view pairs one open with one close.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.utils.ColorUtil;
import com.ellenia.direto.utils.StatusBarColor;
import com.ellenia.tendaDoChurrasco.R;

import icepick.State;

import io.realm.Realm;
import io.realm.RealmChangeListener;

public class ToolBarWebViewFragment extends GenericWebViewFragment {
    /**
     * Argument key for the toolbar title; a caller that omits it gets an empty title.
     */
    public static String TITLE_ARG = "title";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @State
    String mToolbarTitle;

    private StoreModel storeModel;

    private Realm realm;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_toolbar_web_view, container, false);
        webView = (WebView) view.findViewById(R.id.webview);
        connectionIssueView = view.findViewById(R.id.connection_issue);
        // Reapplies the parent's saved error flag to the newly inflated views, so a restored
        // fragment shows the connection-issue view again.
        setErrorState(mHasError);
        realm = Realm.getDefaultInstance();
        setHasOptionsMenu(true);
        // When arguments exist, the title read from them replaces any value Icepick restored into
        // mToolbarTitle.
        if (getArguments() != null) {
            mToolbarTitle = getArguments().getString(TITLE_ARG, "");
        }

        return view;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.webview_menu, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The parent menu handling gets the first chance; refresh reloads the page only if the
        // parent did not consume the item.
        boolean handled = super.onOptionsItemSelected(item);
        if (!handled) {
            if (item.getItemId() == R.id.refresh) {
                webView.reload();
                handled = true;
            }
        }

        return handled;
    }

    @Override
    protected final void setupWebView() {
        super.setupWebView();
        // The toolbar is looked up from the inflated view here, so setupWebView does not depend on
        // the @BindView field having been filled.
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);

        mToolbar.setTitle(mToolbarTitle);
        ((AppCompatActivity) getActivity()).setSupportActionBar((mToolbar));
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        AppPreferences.getInstance();
        // The store id comes from AppPreferences, with 0 when none has been saved, and is resolved
        // through the Realm opened in onCreateView.
        storeModel = StoreModel.findById(realm, AppPreferences.getLong("store_id", 0L));

        storeModel.addChangeListener(new RealmChangeListener() {
            @Override
            public final void onChange(Object object) {
                StoreModel store = (StoreModel) object;
                // The listener removes itself on its first callback, so it can run at most once
                // per setupWebView call.
                storeModel.removeChangeListener(this);
                if (store.isLoaded()) {
                    // The callback can arrive after the fragment has been detached, and isAdded
                    // keeps it from touching getActivity() and the toolbar in that case.
                    if (isAdded()) {
                        StatusBarColor.setStatusBarColor(getActivity(), ColorUtil.parseColorSafe(store.getStoreSettings().getPrimaryColor()), true);
                        mToolbar.setBackgroundColor(ColorUtil.parseColorSafe(store.getStoreSettings().getPrimaryColor()));
                    }
                }
            }
        });
    }

    @Override
    public final void onDestroyView() {
        // The Realm is closed before the parent teardown, matching the getDefaultInstance call in
        // onCreateView.
        realm.close();
        super.onDestroyView();
    }
}
