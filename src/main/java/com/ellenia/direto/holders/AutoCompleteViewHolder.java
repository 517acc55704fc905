/*
 * Shows one autocomplete prediction, with its description as title and the subtitle hidden;
 * tapping the row asks MyStreetFragment's presenter for that place's details.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.direto.fragments.MyStreetFragment;
import com.ellenia.direto.model.wrapper.AutoCompletePrediction;
import com.ellenia.direto.presenters.MyStreetPresenter;
import com.ellenia.tendaDoChurrasco.R;

public class AutoCompleteViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.subtitle)
    TextView mSubtitle;

    private MyStreetFragment fragment;
    private AutoCompletePrediction prediction;

    @Override
    public final void bind(Object item) {
        // The cast is unchecked, so only AutoCompletePrediction items may be bound here; the
        // prediction is kept for onClick.
        AutoCompletePrediction prediction = (AutoCompletePrediction) item;
        mTitle.setText(prediction.getDescription());
        this.prediction = prediction;
        mSubtitle.setVisibility(View.GONE);
        itemView.setOnClickListener(this);
    }

    public AutoCompleteViewHolder(View itemView, MyStreetFragment fragment) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.fragment = fragment;
    }

    /**
     * Uses the prediction from the latest bind, so a recycled row requests the place it now shows.
     */
    @Override
    public void onClick(View v) {
        ((MyStreetPresenter) fragment.presenter).requestAddressDetail(prediction.getPlaceId(), prediction.getDescription());
    }
}
