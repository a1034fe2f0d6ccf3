/*
 * Tests ending a resident's signing from the resident details screen. An empty reason is refused.
 * With a reason, the server drops the contact and records the reason, and the local address book
 * loses the resident too.
 */
package com.sq580.doctor.ui.activity.editcontext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sq580.doctor.R;
import com.sq580.doctor.database.AddressbookDao;
import com.sq580.doctor.database.utils.DaoUtil;
import com.sq580.doctor.ui.fragment.addressbook.ResidentsTest;

import org.junit.Test;

public class RelieveSignTest extends ResidentsTest {

    @Test
    public void terminatesTheSigningWithAReasonOnly() {
        details("李华").findViewById(R.id.top_bar_right_tv).performClick();
        EditContextActivity reason = open(EditContextActivity.class);
        // The first save has no reason, so the screen must refuse it before any request.
        reason.mBinding.commonActionbar.getRightTv().performClick();
        assertEquals("解约理由不能为空!", toast());
        reason.mBinding.edContent.setText("搬离社区");
        reason.mBinding.commonActionbar.getRightTv().performClick();
        await("the termination", () -> "解约成功".equals(toast()));
        // The contact for u1 is gone on the server.
        assertNull(record("contacts", "userid", "u1"));
        assertEquals("搬离社区", record("relieved", "user_uid", "u1").get("reason").getAsString());
        // The local database is checked as well, so the screen must also delete the cached address
        // book row.
        assertEquals(0, DaoUtil.INSTANCE.getDaoSession().getAddressbookDao().queryBuilder()
                .where(AddressbookDao.Properties.Userid.eq("u1")).count());
    }
}
