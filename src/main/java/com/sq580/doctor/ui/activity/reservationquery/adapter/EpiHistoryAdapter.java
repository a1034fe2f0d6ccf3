/*
 * Supplies the reservation row fields from an EpiBook for the plain list. The booking time is a
 * numeric value, and the vaccines are listed one per line.
 */
package com.sq580.doctor.ui.activity.reservationquery.adapter;

import android.text.TextUtils;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.reservation.EpiBook;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class EpiHistoryAdapter extends BaseReservationAdapter<EpiBook> {
    @Override
    public String getName(EpiBook book) {
        return book.getPatient();
    }

    @Override
    public int getNum(EpiBook book) {
        return book.getOrdnumber();
    }

    @Override
    public String getTime(EpiBook book) {
        String startTime;
        String endTime;
        // Zero means there is no booking time and leaves the slot empty. A non-zero value gives
        // the start date and time plus a 30-minute end; a 10:00 start shows "10:00~10:30" after
        // the date.
        if (book.getBooktime() != 0) {
            Date startDate = TimeUtil.longToDate(book.getBooktime());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            startTime = TimeUtil.longToString(calendar.getTimeInMillis(), "yyyy-MM-dd HH:mm");
            endTime = TimeUtil.longToString(calendar.getTimeInMillis() + TimeUnit.MINUTES.toMillis(30), "HH:mm");
            startTime += "~" + endTime;
            return String.format(getContext().getString(R.string.book_time_tip), startTime);
        }
        return String.format(getContext().getString(R.string.book_time_tip), "");
    }

    @Override
    public String getProjectVal(EpiBook book) {
        StringBuilder stringBuilder = new StringBuilder();
        // Vaccines are joined by newlines with none trailing, so ["A", "B"] becomes "A\nB". A list
        // that fails isValidate gives an empty project.
        if (ValidateUtil.isValidate(book.getVaccines())) {
            for (int i = 0, size = book.getVaccines().size(); i < size; i++) {
                stringBuilder.append(book.getVaccines().get(i));
                if (i < size - 1) {
                    stringBuilder.append("\n");
                }
            }
        }
        String project = stringBuilder.toString();
        return String.format(getContext().getString(R.string.vaccine_title_tip), TextUtils.isEmpty(project) ? "" : project);
    }

    @Override
    public String getConfirmName(EpiBook book) {
        return book.getApprover();
    }

    @Override
    public boolean isConfirm(EpiBook book) {
        // Unlike Department items, confirmation here is a boolean rather than a number.
        return book.isConfirmed();
    }
}
