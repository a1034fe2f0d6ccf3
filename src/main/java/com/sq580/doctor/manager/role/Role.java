package com.sq580.doctor.manager.role;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sq580.doctor.ui.activity.insurance.main.InsuranceMainActivity;
import com.sq580.doctor.ui.activity.main.MainActivity;

/**
 * The kinds of account the app serves, each with its own home screen.
 */
public enum Role {
    DOCTOR(MainActivity.class),
    INSURANCE_DOCTOR(InsuranceMainActivity.class);

    private final Class<? extends Activity> mHome;

    Role(Class<? extends Activity> home) {
        mHome = home;
    }

    /**
     * Opens the home screen with bundle as its extras and closes the calling screen.
     */
    public void goHome(Activity activity, Bundle bundle) {
        activity.startActivity(new Intent(activity, mHome).putExtras(bundle));
        activity.finish();
    }
}
