/*
 * Receives the dialog that produced the choice together with the chosen time.
 */
package com.sq580.lib.frame.wigets.timepickerview.listener;

import com.sq580.lib.frame.wigets.timepickerview.TimePickerDialog;

/**
 * The picked time, in milliseconds.
 */
public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
