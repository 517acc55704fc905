/*
 * Lets the user pick a delivery date and time on behalf of the parent fragment. While
 * ScheduleOrderPresenter loads, a loading dialog is shown, and dismissing it sets the presenter's
 * datePickerShown flag. After a date is chosen, onDateSet opens a 24-hour TimePickerDialog limited
 * to that day's hours from getTimepoints. onTimeSet joins the date and time and passes them to the
 * parent if it implements OrderSchedulerFragmentInterface. Messages and errors are forwarded to
 * the parent BaseFragment, and cancelling the time picker reloads the scheduling hours.
 */
package com.ellenia.direto.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.interfaces.OrderSchedulerFragmentInterface;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.model.AvailableDay;
import com.ellenia.direto.presenters.ScheduleOrderPresenter;
import com.ellenia.direto.utils.DateHelper;
import com.ellenia.tendaDoChurrasco.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

public class ScheduleOrderFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener {

    /**
     * Iterated directly by getTimepoints, so it must be non-null before a date is chosen.
     */
    public List<AvailableDay> availableDays;
    /**
     * Written by onDateSet and read by onTimeSet, so a time can only be combined after a date has
     * been set.
     */
    private Calendar selectedDate;
    private Calendar selectedDateTime;
    private AlertDialog scheduleDialog;
    /**
     * Entries are never removed here. A day looked up once keeps its times even if availableDays
     * changes later.
     */
    private ArrayMap<String, Timepoint[]> timepointsCache = new ArrayMap<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_schedule_order, container, false);
    }

    @Override
    protected final BasePresenter createPresenter() {
        return new ScheduleOrderPresenter();
    }

    @Override
    protected final void setupViews() {
    }

    @Override
    public final void showProgress() {
        // Each call builds a new dialog and overwrites the reference. The dismiss listener fires
        // whether hideProgress or onStop closes the dialog.
        scheduleDialog = new AlertDialog.Builder(getActivity()).setView(R.layout.item_loading).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ((ScheduleOrderPresenter) presenter).datePickerShown = true;
            }
        }).create();
        scheduleDialog.show();
    }

    @Override
    public final void onStop() {
        // The dialog is dismissed before super.onStop() runs, so it is not left showing.
        if (scheduleDialog != null && scheduleDialog.isShowing()) {
            scheduleDialog.dismiss();
        }
        super.onStop();
    }

    @Override
    public final void hideProgress() {
        // The dialog is dismissed and dropped only when isAdded() is true and it is showing. Otherwise
        // the reference is kept.
        if (isAdded() && scheduleDialog != null && scheduleDialog.isShowing()) {
            scheduleDialog.dismiss();
            scheduleDialog = null;
        }
    }

    /**
     * The parent must be a BaseFragment. Any other parent throws ClassCastException.
     */
    @Override
    public final void showMessage(String message) {
        ((BaseFragment) getParentFragment()).showMessage(message);
    }

    @Override
    public final void showError(Throwable error, Runnable onRetry) {
        ((BaseFragment) getParentFragment()).showError(error, onRetry);
    }

    /**
     * Called when the time picker is cancelled, so the presenter reloads the scheduling hours.
     */
    public final void onScheduleCancelled() {
        ((ScheduleOrderPresenter) presenter).loadSchedulingHours();
    }

    // Selectable times for the given day, cached by its date key.
    public final Timepoint[] getTimepoints(final Calendar day) {
        // The key comes from formatCalendar (yyyy-MM-dd); each day is compared in the same form.
        final String key = DateHelper.formatCalendar(day);

        Timepoint[] timepoints = timepointsCache.get(key);
        if (timepoints == null) {
            final List<Timepoint> list = new ArrayList<>();
            for (AvailableDay avail : availableDays) {
                // Days with null hours are skipped. Several AvailableDay entries with the same
                // date all add their times.
                if (avail.getAvailableHours() != null && DateHelper.formatIsoDate(avail.getDate().getTime()).equals(key)) {
                    for (String sTime : avail.getAvailableHours()) {
                        // Each entry must be "hour:minute". For example, "14:30" splits into 14
                        // and 30 and gives Timepoint(14, 30). Extra parts are ignored, a missing
                        // colon throws ArrayIndexOutOfBoundsException, and non-digits throw
                        // NumberFormatException.
                        String[] time = sTime.split(":");
                        list.add(new Timepoint(Integer.parseInt(time[0]), Integer.parseInt(time[1])));
                    }
                }
            }

            // An empty array is cached when no day matches, so the scan is not repeated for that
            // key.
            timepoints = list.toArray(new Timepoint[list.size()]);
            timepointsCache.put(key, timepoints);
        }
        return timepoints;
    }

    @Override
    public final void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // getInstance starts at the current moment and set() replaces only the date, so the picker
        // opens at the current hour and minute. monthOfYear is zero-based, the same as
        // Calendar.MONTH.
        this.selectedDate = Calendar.getInstance();
        this.selectedDate.set(year, monthOfYear, dayOfMonth);

        final TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this,
                selectedDate.get(Calendar.HOUR_OF_DAY), selectedDate.get(Calendar.MINUTE), true);
        // The picker closes when the activity pauses, so it is not restored after the app returns.
        timePickerDialog.dismissOnPause(true);
        timePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onScheduleCancelled();
            }
        });
        timePickerDialog.vibrate(false);
        timePickerDialog.setSelectableTimes(getTimepoints(this.selectedDate));
        timePickerDialog.setAccentColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        // The picker uses the activity's platform FragmentManager, not this fragment's child
        // manager.
        timePickerDialog.show(getActivity().getFragmentManager(), "Timepickerdialog");
    }

    @Override
    public final void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Only the date, hour and minute are set. Seconds and milliseconds keep their values from
        // the current time.
        this.selectedDateTime = Calendar.getInstance();
        this.selectedDateTime.set(selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        this.selectedDateTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
        this.selectedDateTime.set(Calendar.MINUTE, minute);

        // The instanceof check is also false when there is no parent. In that case nothing is
        // delivered and only an error is logged.
        if (getParentFragment() instanceof OrderSchedulerFragmentInterface) {
            ((OrderSchedulerFragmentInterface) getParentFragment()).onScheduleSelected(selectedDateTime);
        } else {
            Timber.e(new Throwable(), "parent fragment not instance of OrderSchedulerFragmentInterface");
        }
    }
}
