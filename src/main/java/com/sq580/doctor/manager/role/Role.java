package com.sq580.doctor.manager.role;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The kinds of account the app serves, each with its own home screen. The screens are named by
 * class name, so that TempBean, which sets the role, does not depend on the UI.
 */
public enum Role {
    DOCTOR("com.sq580.doctor.ui.activity.main.MainActivity"),
    INSURANCE_DOCTOR("com.sq580.doctor.ui.activity.insurance.main.InsuranceMainActivity");

    private final String mHome;

    Role(String home) {
        mHome = home;
    }

    /**
     * Opens the home screen with bundle as its extras and closes the calling screen.
     */
    public void goHome(Activity activity, Bundle bundle) {
        activity.startActivity(new Intent().setClassName(activity, mHome).putExtras(bundle));
        activity.finish();
    }
}
