/*
 * Wraps a single department name string, stored as passed in and returned unchanged by its getter.
 */
package com.sq580.doctor.eventbus.commontype;

public class ChangeDepartmentEvent {

    public String mDepartmentName;

    public ChangeDepartmentEvent(String departmentName) {
        mDepartmentName = departmentName;
    }

    public String getDepartmentName() {
        return mDepartmentName;
    }

}
