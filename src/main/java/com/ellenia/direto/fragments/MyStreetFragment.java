/*
 * Runs a street picker with three screens. The typed text goes to MyStreetPresenter.searchAddress,
 * showLocationList fills a RecyclerView with the predictions, and showSecondStep places a child
 * AddressSecondStepFragment in the second-step container. mStep records which of FIRST,
 * LOCATION_LIST or SECOND is showing. After recreation, setupViews rebuilds that screen from
 * mStep, mAddress and the presenter's predictions and query. onAddressSelected finishes the host
 * activity with RESULT_OK and the chosen Address in the "resultAddress" extra.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellenia.direto.adapters.AutoCompleteAdapter;
import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.interfaces.AddressSecondStepParent;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.model.Address;
import com.ellenia.direto.model.wrapper.AutoCompletePrediction;
import com.ellenia.direto.presenters.MyStreetPresenter;
import com.ellenia.direto.utils.ColorUtil;
import com.ellenia.tendaDoChurrasco.R;

import icepick.State;

import java.util.List;

public class MyStreetFragment extends BaseFragment implements AddressSecondStepParent {

    // Object to be passed between steps
    @State protected Address mAddress;

    /**
     * Created in setupViews. showLocationList dereferences it, so setupViews must run before any
     * list is shown.
     */
    private AutoCompleteAdapter adapter;
    @State protected boolean mIsLoadingVisible;
    /**
     * Starts at FIRST. It is saved across recreation so that setupViews can reopen the same
     * screen.
     */
    @State protected CURRENT_STEP mStep = CURRENT_STEP.FIRST;

    @BindView(R.id.my_street_container) View mContainer;
    @BindView(R.id.loading) View mLoading;

    // First step
    @BindView(R.id.first_step_container) View mFirstStepContainer;
    @BindView(R.id.address_wrapper) public TextInputLayout mAddressWrapper;
    @BindView(R.id.address) EditText mAddressView;
    @BindView(R.id.address_button) Button mAddressButton;

    // Address List
    @BindView(R.id.address_list_container) View mAddressListContainer;
    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.typed_street_first_step) TextView mTypedStreetView;
    @BindView(R.id.change_street_button_first_step) Button mChangeTypedStreet;

    // Fragment container for the second step
    @BindView(R.id.second_step_container) FrameLayout mSecondStepContainer;

    /**
     * Raw color string from setColor. It is kept across recreation so that setupViews can tint the
     * change-street button again.
     */
    @State protected String mColor;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_street, container, false);
    }

    @Override
    protected final BasePresenter createPresenter() {
        return new MyStreetPresenter();
    }

    @Override
    protected final void setupViews() {
        // Sets first step visible and list hidden as the base state. The switch below then moves
        // to the saved step.
        mFirstStepContainer.setVisibility(View.VISIBLE);
        mAddressListContainer.setVisibility(View.GONE);

        // mIsLoadingVisible is restored state. A loading state that was active before recreation
        // shows the spinner again and keeps the input and button disabled.
        if (mIsLoadingVisible) {
            showProgress();
        } else {
            hideProgress();
        }

        adapter = new AutoCompleteAdapter(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager((AppCompatActivity) getActivity()));
        mRecyclerView.setAdapter(adapter);

        // Restore the view of the user's current step
        switch (mStep) {
            case FIRST:
                showFirstStep();
                break;
            case LOCATION_LIST:
                // The list contents come from the presenter's stored predictions and query, not
                // from the Bundle.
                showLocationList(((MyStreetPresenter) presenter).getPredictions(), ((MyStreetPresenter) presenter).getQuery());
                break;
            case SECOND:
                // Adds the child fragment only when the second-step container holds none. A child
                // already restored by the FragmentManager is reused.
                showSecondStep(mAddress);
                break;
            default:
                showFirstStep();
        }

        // setColor skips the tint while mChangeTypedStreet is unbound, so the tint is applied here
        // once the views exist.
        int parsedColor = ColorUtil.parseColorSafe(mColor);
        int adjustedColor = ColorUtil.adjustForContrast(parsedColor, ContextCompat.getColor(getContext(), R.color.white));

        mChangeTypedStreet.setTextColor(adjustedColor);
    }

    @Override
    public final void showProgress() {
        // The flag is set alongside the views so that a save during loading restores the disabled
        // state.
        mIsLoadingVisible = true;
        mLoading.setVisibility(View.VISIBLE);
        mAddressView.setEnabled(false);
        mAddressButton.setEnabled(false);
    }

    @Override
    public final void hideProgress() {
        mIsLoadingVisible = false;
        mLoading.setVisibility(View.GONE);
        mAddressView.setEnabled(true);
        mAddressButton.setEnabled(true);
    }

    @Override
    public final void showMessage(String message) {
        Snackbar.make(mContainer, message, Snackbar.LENGTH_LONG).show();
    }

    @OnClick(R.id.address_button)
    protected void onClickSearchAddress() {
        ((MyStreetPresenter) presenter).searchAddress(mAddressView.getText().toString());
    }

    /**
     * Changes visibility only. mStep is left as it was.
     */
    public final void hideFirstStep() {
        mFirstStepContainer.setVisibility(View.GONE);
    }

    private void showFirstStep() {
        mStep = CURRENT_STEP.FIRST;
        mFirstStepContainer.setVisibility(View.VISIBLE);
    }

    public final void showLocationList(List<AutoCompletePrediction> predictions, String query) {
        mStep = MyStreetFragment.CURRENT_STEP.LOCATION_LIST;
        mTypedStreetView.setText(query);

        // Replace the adapter's items, notifying the removed and the inserted ranges
        int oldSize = adapter.predictions.size();
        // oldSize must be read before clear(), or the removed range would be empty. For example, 5
        // old and 3 new predictions report removal of positions 0–4, then insertion of 0–2.
        adapter.predictions.clear();
        adapter.notifyItemRangeRemoved(0, oldSize);
        adapter.predictions.addAll(predictions);
        adapter.notifyItemRangeInserted(0, predictions.size());

        mFirstStepContainer.setVisibility(View.GONE);
        mAddressListContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Visibility only, like hideFirstStep. mStep is not changed.
     */
    public final void hideAddressList() {
        mAddressListContainer.setVisibility(View.GONE);
    }

    @OnClick(R.id.change_street_button_first_step)
    protected void onClickChangeTypedStreet() {
        // Hides the list, drops any second-step child, then sets mStep back to FIRST. The user is
        // back at the street field with the typed text still in it.
        hideAddressList();
        removeSecondStep();
        showFirstStep();
    }

    private void removeSecondStep() {
        Fragment oldFragment = getChildFragmentManager().findFragmentById(R.id.second_step_container);

        if (oldFragment != null) {
            // commitNow removes the fragment synchronously. A later findFragmentById on the
            // container, as in showSecondStep, then sees it gone.
            getChildFragmentManager().beginTransaction().remove(oldFragment).commitNow();
        }
    }

    /**
     * Stores the address so that setupViews can rebuild this step after recreation. Only the
     * first-step container is hidden here.
     */
    public final void showSecondStep(Address address) {
        mStep = CURRENT_STEP.SECOND;
        mAddress = address;

        mFirstStepContainer.setVisibility(View.GONE);

        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.second_step_container);

        if (fragment == null) {
            // The child gets the activity, the address, false and this fragment's own arguments.
            fragment = AddressSecondStepFragment.newInstance(getActivity(), mAddress, false, getArguments());
            // commitNow adds the fragment synchronously, so the null check above holds for
            // repeated calls.
            getChildFragmentManager().beginTransaction().add(R.id.second_step_container, fragment).commitNow();
        }
    }

    @Override
    public final void onSecondStepDone() {
        // Goes back from the second step to the prediction list. The child is removed, and the
        // list is refilled from the presenter's last predictions and query, which sets mStep to
        // LOCATION_LIST.
        hideFirstStep();
        removeSecondStep();
        showLocationList(((MyStreetPresenter) presenter).getPredictions(), ((MyStreetPresenter) presenter).getQuery());
    }

    public final void setColor(String color) {
        mColor = color;

        int parsedColor = ColorUtil.parseColorSafe(mColor);
        int adjustedColor = ColorUtil.adjustForContrast(parsedColor, ContextCompat.getColor(getContext(), R.color.white));

        // The button is null before binding and after unbind. In that case only mColor is stored,
        // and setupViews applies the tint later.
        if (mChangeTypedStreet != null) mChangeTypedStreet.setTextColor(adjustedColor);
    }

    @Override
    public final void onAddressSelected(Address address) {
        // The address becomes the activity result. The caller reads it from the "resultAddress"
        // extra when the result is RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("resultAddress", address);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Saved as a Serializable by the Icepick helper, so renaming constants breaks restoring
     * bundles saved earlier.
     */
    protected enum CURRENT_STEP {
        FIRST,
        LOCATION_LIST,
        SECOND
    }
}
