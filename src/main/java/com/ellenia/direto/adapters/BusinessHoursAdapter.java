/*
 * Lists business hours with one row per entry of the given list, which is kept by reference rather
 * than copied. Each row shows the short weekday name, the first shift's start and end, and a
 * second shift when there is one. Rows marked open get the default background color and all other
 * rows get none.
 */
package com.ellenia.direto.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellenia.direto.holders.BusinessHourViewHolder;
import com.ellenia.direto.model.BusinessHour;
import com.ellenia.direto.model.BusinessHourShift;
import com.ellenia.tendaDoChurrasco.R;

import java.util.List;

public class BusinessHoursAdapter extends RecyclerView.Adapter {

	private final List<BusinessHour> hours;

	public BusinessHoursAdapter(List<BusinessHour> hours) {
		this.hours = hours;
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.business_hour_item, viewGroup, false);
		return new BusinessHourViewHolder(view);
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		BusinessHourViewHolder holder = (BusinessHourViewHolder) viewHolder;

		BusinessHour item = hours.get(i);
		Context context = holder.itemView.getContext();

		// The background is set in both branches because rows are recycled: setting null on closed
		// days keeps an open day's background from staying on a reused row.
		if (item.isOpen()) {
			holder.itemView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.default_background_color));
		} else {
			holder.itemView.setBackgroundDrawable(null);
		}

		holder.weekdayView.setText(item.getShortWeekday());
		// Index 0 is read without a check, so every BusinessHour in the list must have at least
		// one shift or binding throws. The shift string resource is formatted with that shift's
		// start and end.
		holder.firstShiftView.setText(context.getString(R.string.business_hour_shift, ((BusinessHourShift) item.getShifts().get(0)).getStart(), ((BusinessHourShift) item.getShifts().get(0)).getEnd()));

		// When hasSecondShift is true, a second shift at index 1 must exist. The else branch clears
		// text left over from a recycled row.
		if (item.hasSecondShift()) {
			holder.secondShiftView.setText(context.getString(R.string.business_hour_shift, ((BusinessHourShift) item.getShifts().get(1)).getStart(), ((BusinessHourShift) item.getShifts().get(1)).getEnd()));
		} else {
			holder.secondShiftView.setText("");
		}
	}

	@Override
	public final int getItemCount() {
		return hours.size();
	}
}
