/*
 * Holds the weekday label and two shift labels of one business-hours row. The fields are public
 * and bound in the constructor, and since there is no bind method, code outside the holder sets
 * their text.
 */
package com.ellenia.direto.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.tendaDoChurrasco.R;

public class BusinessHourViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.weekday)
    public TextView weekdayView;

    @BindView(R.id.firstShift)
    public TextView firstShiftView;

    @BindView(R.id.secondShift)
    public TextView secondShiftView;

    public BusinessHourViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
