/*
 * Fetches a store's order scheduling hours and turns them into a date picker bounded by the
 * earliest and latest returned days. loadSchedulingHours shows progress, requests hours for the
 * brand and store from AppPreferences, and subscribes. A missing or empty day list leads to a
 * cannot-schedule message; otherwise the picker opens, with days for which the fragment's
 * getTimepoints returns nothing disabled. Errors hide progress and show an error whose retry calls
 * loadSchedulingHours again, and every view update goes through runWhenViewReady.
 */
package com.ellenia.direto.presenters;

import android.support.v4.content.ContextCompat;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DefaultSchedulers;
import com.ellenia.direto.fragments.ScheduleOrderFragment;
import com.ellenia.direto.model.AvailableDay;
import com.ellenia.direto.model.wrapper.OrderSchedulingHoursResponse;
import com.ellenia.direto.utils.OnNextSubscriber;
import com.ellenia.tendaDoChurrasco.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import rx.Observable;

public class ScheduleOrderPresenter extends SimplePresenter<ScheduleOrderFragment> {
    /**
     * Public flag: each load clears it, and while it is true onNext skips building a picker for a
     * non-empty response; the empty-response path ignores it.
     */
    public boolean datePickerShown;

    public final void loadSchedulingHours() {
        this.datePickerShown = false;
        runWhenViewReady(() -> view.showProgress());
        // Brand and store are read from AppPreferences at call time, so a retry queries their
        // current values.
        Observable request = this.app.getWebservices().orderSchedulingHours(AppPreferences.getInstance().getBrand(this.app), AppPreferences.getInstance().getStore(this.app)).compose(DefaultSchedulers.create());
        Observable observable = request;
        observable.subscribe(new OnNextSubscriber() {
            @Override
            public void onNext(Object obj) {
                OrderSchedulingHoursResponse response = (OrderSchedulingHoursResponse) obj;
                // A null wrapper, a null list and an empty list are treated alike: progress is
                // hidden, then the cannot-schedule message is shown.
                if (response.getAvailableDaysWrapper() == null || response.getAvailableDaysWrapper().getAvailableDays() == null || response.getAvailableDaysWrapper().getAvailableDays().isEmpty()) {
                    runWhenViewReady(() -> hideLoadingWhenEmpty());
                    runWhenViewReady(() -> showScheduleError());
                } else if (!datePickerShown) {
                    List availableDaysList = response.getAvailableDaysWrapper().getAvailableDays();
                    // Both bounds start at the first day and the scan widens them, so list order
                    // doesn't matter; for days 12, 10 and 15 the range is 10 to 15.
                    Date min = ((AvailableDay) availableDaysList.get(0)).getDate();
                    Date max = ((AvailableDay) availableDaysList.get(0)).getDate();
                    Iterator it = availableDaysList.iterator();
                    while (it.hasNext()) {
                        AvailableDay day = (AvailableDay) it.next();
                        if (day.getDate().before(min)) {
                            min = day.getDate();
                        }
                        if (day.getDate().after(max)) {
                            max = day.getDate();
                        }
                    }
                    // Copies held in locals that are never reassigned, because the lambda below
                    // can only capture effectively final variables.
                    Date minDate = min;
                    Date maxDate = max;
                    runWhenViewReady(() -> hideLoadingWhenLoaded());
                    runWhenViewReady(() -> showDatePicker(minDate, maxDate, availableDaysList));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                runWhenViewReady(() -> hideLoadingAfterError());
                Throwable th = e;
                runWhenViewReady(() -> showError(th));
            }

            final void hideLoadingWhenLoaded() {
                view.hideProgress();
            }

            final void showDatePicker(Date minDate, Date maxDate, List availableDaysList) {
                ScheduleOrderFragment scheduleOrderFragment = view;
                // The list is stored on the fragment before the loop below asks its getTimepoints
                // about each day.
                scheduleOrderFragment.availableDays = availableDaysList;
                final List<Calendar> disableDays = new ArrayList();
                Calendar now = Calendar.getInstance();
                now.setTime(minDate);
                Calendar last = Calendar.getInstance();
                last.setTime(maxDate);
                // The picker opens on the earliest day.
                final DatePickerDialog dpd = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(scheduleOrderFragment, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                dpd.setThemeDark(false);
                dpd.setMinDate(now);
                dpd.setMaxDate(last);
                // Disable every day in the range that has no time slots left
                Calendar day = (Calendar) now.clone();
                // The step comes before each check: with a range of 10 to 13 and equal times of
                // day, the loop checks 11, 12 and 13, stops once day equals last, and never checks
                // the first day.
                while (day.before(last)) {
                    // Cloning before the step keeps each Calendar already added to disableDays from
                    // being moved by the next add.
                    day = (Calendar) day.clone();
                    day.add(Calendar.DAY_OF_MONTH, 1);
                    // An empty array from getTimepoints is the sole test for disabling a day.
                    if (scheduleOrderFragment.getTimepoints(day).length == 0) {
                        disableDays.add(day);
                    }
                }
                dpd.dismissOnPause(true);
                dpd.setDisabledDays((Calendar[]) disableDays.toArray(new Calendar[disableDays.size()]));
                dpd.setAccentColor(ContextCompat.getColor(scheduleOrderFragment.getActivity(), R.color.colorPrimary));
                dpd.show(scheduleOrderFragment.getActivity().getFragmentManager(), "Datepickerdialog");
            }

            final void hideLoadingWhenEmpty() {
                view.hideProgress();
            }

            final void showScheduleError() {
                view.showMessage(app.getString(R.string.cannot_schedule_order_now));
            }

            final void hideLoadingAfterError() {
                view.hideProgress();
            }

            final void showError(Throwable e) {
                // The retry action reruns loadSchedulingHours, which clears datePickerShown and
                // starts a new request.
                view.showError(e, () -> loadSchedulingHours());
            }
        });
    }
}
