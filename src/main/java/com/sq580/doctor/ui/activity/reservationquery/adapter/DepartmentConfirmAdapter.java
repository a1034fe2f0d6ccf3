/*
 * Supplies the reservation row fields from a Department for the list with a header and status row,
 * formatting the booking time as a half-hour slot without a date.
 */
package com.sq580.doctor.ui.activity.reservationquery.adapter;

import android.text.TextUtils;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.reservation.Department;
import com.sq580.lib.frame.utils.TimeUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DepartmentConfirmAdapter extends BaseReservationHeadAdapter<Department> {
    @Override
    public String getName(Department department) {
        return department.getPatient();
    }

    @Override
    public int getNum(Department department) {
        return department.getOrdnumber();
    }

    @Override
    public String getTime(Department department) {
        // A missing or unparsable booking time still yields the template, filled with an empty
        // string.
        if (!TextUtils.isEmpty(department.getBooktime())) {
            Date startDate = TimeUtil.strToDate(department.getBooktime());
            if (startDate != null) {
                String startTime;
                String endTime;
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(startDate);
                startTime = TimeUtil.longToString(calendar.getTimeInMillis(), "HH:mm");
                // The end of the slot is the start plus 30 minutes: a 09:40 start shows
                // "09:40～10:10", and a 23:45 start wraps to 00:15 with no change of date shown.
                endTime = TimeUtil.longToString(calendar.getTimeInMillis() + TimeUnit.MINUTES.toMillis(30), "HH:mm");
                startTime += "～" + endTime;
                return String.format(getContext().getString(R.string.book_time_tip), startTime);
            } else {
                return String.format(getContext().getString(R.string.book_time_tip), "");
            }
        }
        return String.format(getContext().getString(R.string.book_time_tip), "");
    }

    @Override
    public String getProjectVal(Department department) {
        String department1 = department.getDepartment();
        // A null department is passed as an empty string, so the template never prints the word
        // null.
        return String.format(getContext().getString(R.string.department_title_tip), TextUtils.isEmpty(department1) ? "" : department1);
    }

    @Override
    public String getConfirmName(Department department) {
        return department.getApprover();
    }

    @Override
    public boolean isConfirm(Department department) {
        // Any non-zero confirmed value counts as confirmed.
        return department.getConfirmed() != 0;
    }
}
