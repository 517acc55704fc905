/*
 * Lets the user type a zip code and, once the presenter finds an address, swaps the first-step
 * form for a child address form; the chosen address then becomes the host activity's result. The
 * step, address, form flag and loading flag are kept in @State fields, so setupViews can rebuild
 * the same screen after recreation. showProgress and hideProgress keep the loading flag matched to
 * what is shown, and onSecondStepDone goes back to step one by removing the child.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.interfaces.AddressSecondStepParent;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.model.Address;
import com.ellenia.direto.presenters.ZipCodePresenter;
import com.ellenia.tendaDoChurrasco.R;

import icepick.State;

public class ZipCodeFragment extends BaseFragment implements AddressSecondStepParent {

    /**
     * Which of the two screens is shown; saved so a recreated fragment reopens on the same step.
     */
    protected enum CURRENT_STEP {
        FIRST,
        SECOND
    }

    @BindView(R.id.loading)
    View mLoading;

    @BindView(R.id.first_step_container)
    View mFirstStepContainer;

    @BindView(R.id.zip_button)
    Button mZipButton;

    @BindView(R.id.dunno_zip_button)
    Button mDunnoZipButton;

    @BindView(R.id.zip)
    EditText mZipView;

    @BindView(R.id.zip_wrapper)
    public TextInputLayout mZipWrapper;

    @BindView(R.id.container)
    View mContainer;

    @State
    protected CURRENT_STEP mStep = CURRENT_STEP.FIRST;
    @State
    protected boolean mIsLoadingVisible = false;
    @State
    protected Address mAddress;
    @State
    protected boolean mShowCompleteForm;
    @State
    protected String mColor;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_zip_code, container, false);
    }

    @Override
    protected final BasePresenter createPresenter() {
        return new ZipCodePresenter();
    }

    /**
     * Replays the saved state, so any step other than SECOND goes through onSecondStepDone, which
     * also removes a leftover child. Loading is replayed through showProgress, so the inputs are
     * disabled again and not just the spinner shown.
     */
    @Override
    protected final void setupViews() {

        switch (mStep) {
            case SECOND:
                showSecondStep(mAddress, mShowCompleteForm);
                break;
            case FIRST:
            default:
                onSecondStepDone();
                break;
        }

        if (mIsLoadingVisible) {
            showProgress();
        } else {
            mLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Disables both buttons and the zip field so no second search or search page starts
     * mid-request; the flag is set so a save during loading restores this.
     */
    @Override
    public final void showProgress() {
        mIsLoadingVisible = true;
        mLoading.setVisibility(View.VISIBLE);
        mZipButton.setEnabled(false);
        mDunnoZipButton.setEnabled(false);
        mZipView.setEnabled(false);
    }

    @Override
    public final void hideProgress() {
        mIsLoadingVisible = false;
        mLoading.setVisibility(View.GONE);
        mZipButton.setEnabled(true);
        mDunnoZipButton.setEnabled(true);
        mZipView.setEnabled(true);
    }

    @Override
    public final void showMessage(String message) {
        Snackbar.make(mContainer, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Passes the field text unchanged, not trimmed, to the presenter.
     */
    @OnClick(R.id.zip_button)
    public void onSearchZipCodeClick() {
        ((ZipCodePresenter) presenter).searchZipCode(mZipView.getText().toString());
    }

    /**
     * The observable is subscribed with no callbacks, so nothing it emits is used here.
     */
    @OnClick(R.id.dunno_zip_button)
    public void onDunnoZipClick() {
        startActivityObservable(IntentsFactory.openSearchZip(getActivity(), "http://m.correios.com.br/movel/buscaCep.do")).subscribe();
    }

    /**
     * Looks the child up by container, so calling this with no child present just shows the first
     * step.
     */
    @Override
    public final void onSecondStepDone() {
        mStep = CURRENT_STEP.FIRST;
        mFirstStepContainer.setVisibility(View.VISIBLE);

        Fragment secondStepFragment = getChildFragmentManager()
                .findFragmentById(R.id.second_step_container);

        if (secondStepFragment != null) {
            getChildFragmentManager().beginTransaction()
                    .remove(secondStepFragment)
                    .commit();
        }
    }

    /**
     * The address and flag are stored before the child check, so they are saved even when an
     * existing child is kept.
     */
    public final void showSecondStep(Address address, boolean showCompleteForm) {
        mStep = CURRENT_STEP.SECOND;
        mShowCompleteForm = showCompleteForm;
        mAddress = address;
        mFirstStepContainer.setVisibility(View.GONE);

        // After recreation the child manager already holds the restored form, so adding only into
        // an empty container keeps a second form from stacking on top.
        if (getChildFragmentManager()
                .findFragmentById(R.id.second_step_container) == null) {

            Fragment secondStepFragment = AddressSecondStepFragment
                    .newInstance(getActivity(), mAddress, showCompleteForm, getArguments());

            getChildFragmentManager().beginTransaction() // the second step is this tab's child, its parent gets the result
                    .add(R.id.second_step_container, secondStepFragment)
                    .commit();
        }
    }

    /**
     * Puts the picked address in the result Intent under resultAddress with RESULT_OK, then
     * finishes the host activity so its caller receives it.
     */
    @Override
    public final void onAddressSelected(Address address) {
        Intent intent = new Intent();
        intent.putExtra("resultAddress", address);

        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
