/*
 * Supplies the group heading text for a given list position.
 */
package com.sq580.doctor.ui.activity.reservationquery.doctor;

public interface GroupListener {
    String getGroupName(int position);
}
