/*
 * Follows the service-package entry of the first resident's detail screen: the list holds that
 * resident's one package, and its booking button opens the booking detail, whose message, amount
 * and phone number are checked.
 */
package com.sq580.doctor.ui.activity.servicepackage;

import static org.junit.Assert.assertEquals;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.servicepackage.ServicePackageBespeakDetail;
import com.sq580.doctor.ui.fragment.addressbook.ResidentsTest;

import org.junit.Test;

public class ResidentPkgActivityTest extends ResidentsTest {

    @Test
    public void listsTheResidentsPackagesAndABookingsDetail() {
        details("李华").findViewById(R.id.service_pkg_rl).performClick();
        ResidentPkgActivity packages = open(ResidentPkgActivity.class);
        // The packages load asynchronously, so the test waits for the single one before reading
        // it.
        await("the packages", () -> packages.mAdapter.getData().size() == 1);
        assertEquals("高血压套餐", packages.mAdapter.getItem(0).getPackName());
        tapAt(packages.mBinding.optimumRv.getRecyclerView(), 0, R.id.bespeak_tv);
        ServicePackageBeSpeakActivity booking = open(ServicePackageBeSpeakActivity.class);
        // The booking detail is bound to the layout once it arrives, so the test waits for it to
        // be set.
        await("the booking", () -> booking.mBinding.mPackageDetail != null);
        ServicePackageBespeakDetail detail = booking.mBinding.mPackageDetail;
        assertEquals("每季度随访", detail.getPackMsg());
        // The amount is a floating-point value, compared with a tolerance of 0.
        assertEquals(150, detail.getAmount(), 0);
        assertEquals("13900000001", detail.getUserTel());
    }
}
