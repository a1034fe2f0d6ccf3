/*
 * Wraps one doctor title string, kept as given and exposed through a getter.
 */
package com.sq580.doctor.eventbus.commontype;

public class ChangeDoctorTitleEvent {

    public String mDoctorTitle;

    public ChangeDoctorTitleEvent(String doctorTitle) {
        mDoctorTitle = doctorTitle;
    }

    public String getDoctorTitle() {
        return mDoctorTitle;
    }

}
