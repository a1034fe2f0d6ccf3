/*
 * Builds its whole view in code: a bar with cancel, title and confirm texts above one NumberPicker
 * for each field the Type shows. mCalendar holds the picked time. Each wheel change writes one
 * field into it and calls refresh, which clamps the time into [mMinMillseconds, mMaxMillseconds]
 * and then resets every wheel's range and value from it. Builder only sets fields on a single
 * instance, and those fields are read when the view is created, so they must be set before the
 * dialog is shown. Fields without a wheel keep their value from the starting time; with
 * YEAR_MONTH, for example, the day, hour and minute of the current time are reported.
 */
package com.sq580.lib.frame.wigets.timepickerview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.sq580.lib.frame.wigets.timepickerview.data.Type;
import com.sq580.lib.frame.wigets.timepickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * Bottom dialog with a wheel per field of its Type (year ... minute), kept between the minimum and
 * maximum time; confirming reports the picked time to the callback.
 */
public class TimePickerDialog extends DialogFragment {

    /**
     * Fields in wheel order, and the Calendar fields they set.
     */
    public static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    /**
     * ALL matches none of the cases in shows, so all five wheels appear.
     */
    public Type mType = Type.ALL;
    public int mThemeColor = 0xFF1E88E5;
    public String mTitle;
    public OnDateSetListener mCallBack;
    public boolean mCyclic = true;
    /**
     * Left at 0, so the lower bound is the start of the epoch unless the builder sets one.
     */
    public long mMinMillseconds;
    /**
     * Default range: 1970 to the end of 2100.
     */
    public long mMaxMillseconds = 4133980799000L;
    /**
     * Indexed like FIELDS; an entry stays null for a field the Type hides, and refresh skips
     * those.
     */
    public final NumberPicker[] mPickers = new NumberPicker[FIELDS.length];
    /**
     * Uses the default time zone, the same zone refresh uses for the min and max calendars, so the
     * year range and the picked fields agree.
     */
    public final Calendar mCalendar = Calendar.getInstance();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Starts at the current time clamped into the range; if the current time is past the
        // maximum, the wheels open on the maximum.
        mCalendar.setTimeInMillis(Math.max(mMinMillseconds, Math.min(mMaxMillseconds, System.currentTimeMillis())));
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(getContext());
        bar.setBackgroundColor(mThemeColor);
        // The cancel text must be added first, because the click handler below finds it as
        // bar.getChildAt(0).
        bar.addView(barText(getString(android.R.string.cancel)), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The title takes the width left over (weight 1) and pushes confirm to the right edge.
        bar.addView(barText(mTitle), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView sure = barText(getString(android.R.string.ok));
        bar.addView(sure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar);
        bar.getChildAt(0).setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            if (mCallBack != null) {
                // Reports mCalendar as it stands, which refresh has already clamped into the range
                // after the last wheel change.
                mCallBack.onDateSet(this, mCalendar.getTimeInMillis());
            }
            dismiss();
        });
        LinearLayout wheels = new LinearLayout(getContext());
        for (int i = 0; i < FIELDS.length; i++) {
            if (shows(i)) {
                NumberPicker picker = new NumberPicker(getContext());
                // Stops the picker's inner text field from taking focus, so values are chosen by
                // scrolling and no keyboard opens.
                picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                int field = FIELDS[i];
                picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                    // The day is kept within the new month (31 Jan -> Feb gives 28/29 Feb).
                    int day = mCalendar.get(Calendar.DAY_OF_MONTH);
                    // Setting the day to 1 before changing the month or year keeps the lenient
                    // Calendar from rolling over: without it, 31 January set to February would
                    // become 3 March in a non-leap year.
                    mCalendar.set(Calendar.DAY_OF_MONTH, 1);
                    // The month wheel shows 1 to 12, while Calendar months run from 0 to 11.
                    mCalendar.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                    // When the day wheel itself changed, newVal has just been written over the 1,
                    // so the old day must not be put back.
                    if (field != Calendar.DAY_OF_MONTH) {
                        // getActualMaximum now reflects the new month or year; for example, 29
                        // February with a change to a non-leap year becomes 28 February.
                        mCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    }
                    // Needed even after a change to the hour or minute, since the time may now lie
                    // outside the range, and a month change alters the day wheel's maximum.
                    refresh();
                });
                mPickers[i] = picker;
                wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        root.addView(wheels);
        refresh();
        return root;
    }

    /**
     * Padding of 12 dp converted with the display density and rounded down.
     */
    public final TextView barText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    /**
     * Whether the Type has a wheel for FIELDS[index].
     */
    public final boolean shows(int index) {
        // index follows FIELDS: 0 year, 1 month, 2 day, 3 hour, 4 minute. HOURS_MINS, for example,
        // shows indexes 3 and 4.
        switch (mType) {
            case YEAR_MONTH_DAY:
                return index <= 2;
            case HOURS_MINS:
                return index >= 3;
            case MONTH_DAY_HOUR_MIN:
                return index >= 1;
            case YEAR_MONTH:
                return index <= 1;
            case YEAR:
                return index == 0;
            default:
                return true;
        }
    }

    /**
     * Clamps the picked time into the range and shows it on the wheels.
     */
    public final void refresh() {
        // Wheels other than the year span the field's full range, not the part inside min and max,
        // so a value rolled past a bound is snapped back here. If min is after max, this
        // expression gives min.
        mCalendar.setTimeInMillis(Math.max(mMinMillseconds, Math.min(mMaxMillseconds, mCalendar.getTimeInMillis())));
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(mMinMillseconds);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(mMaxMillseconds);
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker picker = mPickers[i];
            if (picker == null) {
                continue;
            }
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            // Only the year wheel is limited by min and max. The other wheels use the calendar's
            // current limits: month 1 to 12 after the offset, day 1 to 28 through 31 depending on
            // the month, hour 0 to 23, minute 0 to 59.
            int low = field == Calendar.YEAR ? min.get(Calendar.YEAR) : mCalendar.getActualMinimum(field) + offset;
            int high = field == Calendar.YEAR ? max.get(Calendar.YEAR) : mCalendar.getActualMaximum(field) + offset;
            picker.setMinValue(low);
            picker.setMaxValue(high);
            // The value is always within the range just set, because mCalendar has been clamped
            // and the non-year ranges come from the same calendar.
            picker.setValue(mCalendar.get(field) + offset);
            picker.setWrapSelectorWheel(mCyclic);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() can be null when the fragment is not shown as a dialog. The window only
        // exists at this point, and here it is anchored to the bottom at full width.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Every setter changes the one dialog held here, and build returns that same instance, so a
     * setter called after build still changes the dialog already returned.
     */
    public static class Builder {
        public final TimePickerDialog mDialog = new TimePickerDialog();

        public Builder setType(Type type) {
            mDialog.mType = type;
            return this;
        }

        /**
         * Colour of the title bar.
         */
        public Builder setThemeColor(int color) {
            mDialog.mThemeColor = color;
            return this;
        }

        /**
         * Takes the title text itself, not a resource id; null gives an empty title.
         */
        public Builder setTitleStringId(String title) {
            mDialog.mTitle = title;
            return this;
        }

        public Builder setCallBack(OnDateSetListener callBack) {
            mDialog.mCallBack = callBack;
            return this;
        }

        /**
         * Whether the wheels wrap round.
         */
        public Builder setCyclic(boolean cyclic) {
            mDialog.mCyclic = cyclic;
            return this;
        }

        /**
         * Epoch milliseconds; with no call, the minimum stays 0.
         */
        public Builder setMinMillseconds(long minMillseconds) {
            mDialog.mMinMillseconds = minMillseconds;
            return this;
        }

        public Builder setMaxMillseconds(long maxMillseconds) {
            mDialog.mMaxMillseconds = maxMillseconds;
            return this;
        }

        public TimePickerDialog build() {
            return mDialog;
        }
    }
}
