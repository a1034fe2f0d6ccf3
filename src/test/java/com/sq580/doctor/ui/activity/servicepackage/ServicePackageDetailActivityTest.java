/*
 * Checks the detail of the first order in the management list: its title, its items with the count
 * of records done, and dialling the resident from the header row. Position 0 of the list is the
 * header and the items follow from position 1, so the adapter holds three entries for an order
 * with two items.
 */
package com.sq580.doctor.ui.activity.servicepackage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItem;

import org.junit.Test;

public class ServicePackageDetailActivityTest extends ServicePackageTest {

    @Test
    public void listsTheItemsWithTheirCountsAndDialsTheResident() {
        ServicePackageManageActivity manage = manage();
        tapAt(manage.mRvBinding.optimumRv.getRecyclerView(), 0, 0);
        ServicePackageDetailActivity detail = (ServicePackageDetailActivity) next();
        // The first order has two items, plus the header row, which gives three.
        await("the items", () -> detail.mAdapter.getItemCount() == 3);
        assertEquals("高血压套餐", detail.mBinding.commonActionbar.getTitleTv().getText().toString());
        ServiceItem pressure = (ServiceItem) detail.mAdapter.getItem(1);
        assertEquals("血压测量", pressure.getItemName());
        // The seed holds two records for this item, which is what its completed count shows.
        assertEquals(2, pressure.getItemComplete());
        // The second item has no records in the seed, so its count is 0.
        assertEquals(0, ((ServiceItem) detail.mAdapter.getItem(2)).getItemComplete());
        // The phone view is in the header row at position 0; the dial intent carries the order's
        // phone number.
        tapAt(detail.mBinding.optimumRv.getRecyclerView(), 0, R.id.phone_tv);
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());
    }
}
