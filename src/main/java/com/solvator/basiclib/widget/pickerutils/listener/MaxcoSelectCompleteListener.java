/*
 * Result callback for a date-range picker; check isCancel before using the start and end values.
 */
package com.solvator.basiclib.widget.pickerutils.listener;

import org.joda.time.DateTime;

/**
 * Result of the date-range picker: cancelled, or the chosen start and end.
 */
public interface MaxcoSelectCompleteListener {
    void onSelectComplete(boolean isCancel, DateTime startTime, DateTime endTime);
}
