package com.ellenia.direto.interfaces;

import java.util.Calendar;

/**
 * Parent of ScheduleOrderFragment: receives the date and time the user picked.
 */
public interface OrderSchedulerFragmentInterface {
    void onScheduleSelected(Calendar calendar);
}
