/*
 * Shows a card entry form inflated from fragment_new_card_form: owner name, number, CVV, expiry,
 * each with a TextInputLayout wrapper, plus a save-card checkbox. The fragment is paired with a
 * NewCardFormPresenter. The views are public fields, so other classes can read and change them
 * directly. setupViews, the progress methods and showMessage are empty, so loading states and
 * messages cause no visible change in this fragment.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.presenters.NewCardFormPresenter;
import com.ellenia.tendaDoChurrasco.R;

public class NewCardFormFragment extends BaseFragment {

    @BindView(R.id.card_owner_name) public TextView cardOwnerName;
    @BindView(R.id.card_owner_name_container) public TextInputLayout cardOwnerNameContainer;

    @BindView(R.id.card_number) public TextView cardNumberTextView;
    @BindView(R.id.card_number_container) public TextInputLayout cardNumberContainer;

    @BindView(R.id.card_cvv) public TextView cardCvv;
    @BindView(R.id.card_cvv_container) public TextInputLayout cardCvvContainer;

    @BindView(R.id.card_expire) public TextView cardExpire;
    @BindView(R.id.card_expire_container) public TextInputLayout cardExpireContainer;

    @BindView(R.id.save_card_checkbox) public CheckBox saveCardCheckbox;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_card_form, container, false);
    }

    @Override
    protected final BasePresenter createPresenter() {
        return new NewCardFormPresenter();
    }

    /**
     * Nothing to configure; the views are used as laid out.
     */
    @Override
    protected final void setupViews() {}

    @Override
    public final void showProgress() {}

    @Override
    public final void hideProgress() {}

    @Override
    public final void showMessage(String message) {}
}
