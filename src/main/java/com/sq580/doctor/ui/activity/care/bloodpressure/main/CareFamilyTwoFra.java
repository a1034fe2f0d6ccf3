/*
 * Blood-pressure list fragment whose requests carry bp-user value 2.
 */
package com.sq580.doctor.ui.activity.care.bloodpressure.main;

import android.annotation.SuppressLint;

@SuppressLint("ValidFragment")
public class CareFamilyTwoFra extends CareBaseBpFragment {
    @Override
    public int getBpUser() {
        return 2;
    }
}
