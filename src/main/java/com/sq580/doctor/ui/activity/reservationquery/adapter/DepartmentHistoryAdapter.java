/*
 * Supplies the reservation row fields from a Department for the plain list with no header or
 * status row, showing the booking slot together with its full date.
 */
package com.sq580.doctor.ui.activity.reservationquery.adapter;

import android.text.TextUtils;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.reservation.Department;
import com.sq580.lib.frame.utils.TimeUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DepartmentHistoryAdapter extends BaseReservationAdapter<Department> {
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
        // An empty or unparsable booking time leaves the template with an empty slot.
        if (!TextUtils.isEmpty(department.getBooktime())) {
            Date startDate = TimeUtil.strToDate(department.getBooktime());
            if (startDate != null) {
                String str;
                String endTime;
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(startDate);
                str = TimeUtil.longToString(calendar.getTimeInMillis(), "yyyy-MM-dd HH:mm");
                endTime = TimeUtil.longToString(calendar.getTimeInMillis() + TimeUnit.MINUTES.toMillis(30), "HH:mm");
                // Only the start carries the date: a 14:45 start shows its date, then
                // "14:45~15:15". The end shows only the time, so a slot that crosses midnight
                // shows no second date.
                str += "~" + endTime;
                return String.format(getContext().getString(R.string.book_time_tip), str);
            } else {
                return String.format(getContext().getString(R.string.book_time_tip), "");
            }
        }
        return String.format(getContext().getString(R.string.book_time_tip), "");
    }

    @Override
    public String getProjectVal(Department department) {
        String department1 = department.getDepartment();
        // A null department becomes an empty string, so the template never prints null.
        return String.format(getContext().getString(R.string.department_title_tip), TextUtils.isEmpty(department1) ? "" : department1);
    }

    @Override
    public String getConfirmName(Department department) {
        return department.getApprover();
    }

    @Override
    public boolean isConfirm(Department department) {
        // Any non-zero confirmed value counts as confirmed, as in the confirm adapter.
        return department.getConfirmed() != 0;
    }
}
