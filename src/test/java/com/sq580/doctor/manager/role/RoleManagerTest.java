/*
 * Checks that logging in as an insurance doctor lands on the insurance home screen and leaves the
 * role manager holding the insurance doctor role.
 */
package com.sq580.doctor.manager.role;

import static org.junit.Assert.assertEquals;

import com.sq580.doctor.ui.activity.insurance.InsuranceTest;
import com.sq580.doctor.ui.activity.insurance.main.InsuranceMainActivity;

import org.junit.Test;

public class RoleManagerTest extends InsuranceTest {

    @Test
    public void anInsuranceDoctorGoesHomeToTheInsuranceScreens() {
        assertEquals(InsuranceMainActivity.class, loginInsurance().getClass());
        assertEquals(Role.INSURANCE_DOCTOR, RoleManager.INSTANCE.getRole());
    }
}
