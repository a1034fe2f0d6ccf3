/*
 * Checks the insurance contacts tab, whose pager splits residents by type. Page 0 holds all of
 * them, pages 1 and 2 hold one each, and the pending signing is left out. Opening a resident shows
 * their phone number, and tapping it starts a dial intent for that number, which opens the dialer
 * without placing the call.
 */
package com.sq580.doctor.ui.activity.insurance.resident;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.ui.activity.insurance.InsuranceTest;
import com.sq580.doctor.ui.activity.insurance.main.InsuranceMainActivity;
import com.sq580.doctor.ui.activity.insurance.main.fragment.contact.InsuranceContactFragment;
import com.sq580.doctor.ui.activity.insurance.main.fragment.contact.InsuranceContactTypeFragment;

import org.junit.Test;

public class InsuranceResidentDetailActivityTest extends InsuranceTest {

    @Test
    public void listsTheResidentsByTypeAndDialsOne() {
        InsuranceMainActivity main = loginInsurance();
        tab(main, 1);
        InsuranceContactFragment contacts = (InsuranceContactFragment) main.mFragmentList.get(1);
        RecyclerView all = list(contacts, 0);
        // All three pages must be filled before any are read: two rows on the all page and one on
        // each type page.
        await("the residents", () -> all.getChildCount() == 2 && list(contacts, 1).getChildCount() == 1 && list(contacts, 2).getChildCount() == 1);
        // By pinyin; the pending signing (孙丽) is no resident yet.
        assertEquals("吴芳 已过期 和保基础计划", texts(all.getChildAt(0)));
        assertEquals("周强 和保尊享计划", texts(all.getChildAt(1)));
        assertEquals("周强 和保尊享计划", texts(list(contacts, 1).getChildAt(0)));
        assertEquals("吴芳 已过期 和保基础计划", texts(list(contacts, 2).getChildAt(0)));

        // Row 1 is the seed's passed signing, whose mobile number the detail screen must show.
        all.getChildAt(1).performClick();
        InsuranceResidentDetailActivity detail = (InsuranceResidentDetailActivity) next();
        assertEquals("13900000102", detail.mBinding.phoneNumTv.getText().toString());
        detail.mBinding.phoneNumTv.performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000102", dial.getDataString());
    }

    /**
     * Page 1 holds the current signing and page 2 the expired one, as the assertions show.
     */
    private static RecyclerView list(InsuranceContactFragment contacts, int type) {
        return InsuranceTest.<InsuranceContactTypeFragment>page(contacts.mBinding.viewPager, type).mBinding.optimumRv.getRecyclerView();
    }
}
