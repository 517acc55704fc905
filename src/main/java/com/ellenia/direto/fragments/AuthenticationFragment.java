/*
 * Hosts the sign-up and login pages in a tabbed pager and drives a Facebook login. A local
 * "ready_to_facebook_login" broadcast, received while the fragment is started, triggers
 * loginWithFacebook. Activity results are forwarded to callbackManager, and the value taken from a
 * login result goes to AuthenticationPresenter.facebookLogin. A saved loading flag keeps the
 * progress overlay in step across recreation. sendLoginBroadcastAndFinish announces
 * "broadcast_login" locally and closes the activity.
 */
package com.ellenia.direto.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.ellenia.direto.adapters.ViewPagerAdapter;
import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.interfaces.CredentialListener;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.presenters.AuthenticationPresenter;
import com.ellenia.tendaDoChurrasco.R;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.credentials.Credential;

import icepick.State;

import java.util.Collections;

public class AuthenticationFragment extends BaseFragment implements CredentialListener {

    @BindView(R.id.loading_container)
    View mLoading;
    /**
     * Persisted by Icepick so that a recreated fragment reopens the overlay; only showProgress and
     * hideProgress change it.
     */
    @State
    protected boolean mIsLoading = false;

    private BroadcastReceiver loginReceiver;
    private CallbackManager callbackManager;

    /**
     * Not assigned in this class; if it stays at the int default 0, the toolbar background becomes
     * fully transparent.
     */
    public int backgroundColor;

    @BindView(R.id.toolbar)
    public Toolbar mToolBar;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @BindView(R.id.tabs)
    public TabLayout mTabs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_authentication, container, false);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new AuthenticationPresenter();
    }

    @Override
    protected void setupViews() {
        mToolBar.setTitle(getResources().getString(R.string.log_in));
        mToolBar.setBackgroundColor(backgroundColor);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolBar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow finishes the host activity unless it is already finishing.
        mToolBar.setNavigationOnClickListener(v -> {
            if (!getActivity().isFinishing()) getActivity().finish();
        });

        SignUpFragment signUpFragment = new SignUpFragment();
        LoginFragment loginFragment = new LoginFragment();

        // Tabs follow insertion order, sign-up first and login second, and the child fragment
        // manager scopes the pages to this fragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(signUpFragment, getResources().getString(R.string.sign_up).toUpperCase());
        adapter.addFragment(loginFragment, getResources().getString(R.string.already_have_account).toUpperCase());
        mViewPager.setAdapter(adapter);
        mTabs.setupWithViewPager(mViewPager);

        mTabs.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.white));


        // callbackManager is created only here, so onActivityResult depends on setupViews having
        // run. The callback hands loginResult.a().b() to the presenter, and its no-argument method
        // shows the facebook_log_in_failed text.
        callbackManager = CallbackManager.Factory.a();
        LoginManager.a().a(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void a(LoginResult loginResult) {
                ((AuthenticationPresenter) presenter).facebookLogin(loginResult.a().b());
            }
            @Override
            public void a() {
                showMessage(getResources().getString(R.string.facebook_log_in_failed));
            }
        });

        // Re-applies the restored loading flag to the freshly bound overlay.
        if (mIsLoading) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new receiver is made on each start and registered with the local manager, so only
        // in-app broadcasts sent between onStart and onStop reach it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("ready_to_facebook_login");

        loginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loginWithFacebook();
            }
        };
        LocalBroadcastManager.getInstance((AppCompatActivity)getActivity()).registerReceiver(loginReceiver, filter);
    }

    @Override
    public void onStop() {
        // Unregisters before super.onStop so that no broadcast starts a login once the fragment is
        // stopped.
        LocalBroadcastManager.getInstance((AppCompatActivity)getActivity()).unregisterReceiver(loginReceiver);
        super.onStop();
    }

    @Override
    public void showProgress() {
        mIsLoading = true;
        // mLoading can be null before binding or after unbind; the flag is still set, so
        // setupViews shows the overlay later.
        if (mLoading != null) {
            mLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        mIsLoading = false;
        if (mLoading != null) {
            mLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    public void sendLoginBroadcastAndFinish() {
        Intent intent = new Intent("broadcast_login");
        // Sent before finish so that listeners elsewhere in the app learn of the login as this
        // activity closes.
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        getActivity().finish();
    }

    public void loginWithFacebook() {
        // Shows the overlay first, then passes this fragment and a list holding only "email" to
        // LoginManager.a().a; the outcome returns through onActivityResult.
        showProgress();
        LoginManager.a().a(this, Collections.singletonList("email"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to callbackManager, which stays null until setupViews has
        // run.
        callbackManager.a(requestCode, resultCode, data);
    }

    /**
     * Required by CredentialListener; this fragment does not use retrieved credentials.
     */
    @Override
    public void onCredentialRetrieved(Credential credential) {
    }
}
