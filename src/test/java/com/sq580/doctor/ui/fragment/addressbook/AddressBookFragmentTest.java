/*
 * Checks the address book built from the ResidentsTest seed: residents sorted by pinyin and cached
 * locally under the doctor, and the remind action both when the server sends it and when it
 * refuses a resident without a phone.
 */
package com.sq580.doctor.ui.fragment.addressbook;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.database.Addressbook;
import com.sq580.doctor.database.AddressbookDao;
import com.sq580.doctor.database.utils.DaoUtil;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

public class AddressBookFragmentTest extends ResidentsTest {

    @Test
    public void listsResidentsByPinyinAndCachesThemForTheDoctor() {
        AddressBookFragment book = addressBook();
        List<Addressbook> rows = book.mAdapter.getData();
        // Positions 3 to 5 hold the three residents after the list's leading rows, ordered by
        // their pinyinname values.
        assertEquals(List.of("陈静", "李华", "张伟"), rows.subList(3, 6).stream().map(Addressbook::getUsername).collect(Collectors.toList()));
        // Row 4's decoration tag is its pinyin name upper-cased.
        assertEquals("LIHUA", rows.get(4).getItemDecorationtag());
        List<Addressbook> cached = DaoUtil.INSTANCE.getDaoSession().getAddressbookDao().queryBuilder()
                .where(AddressbookDao.Properties.Uid.eq("d1")).list();
        // The local database must hold one row per contact owned by d1, three in all.
        assertEquals(3, cached.size());
    }

    @Test
    public void remindsAResidentToInstallTheApp() {
        RecyclerView list = addressBook().mOptimumRecyclerView.getRecyclerView();
        tap(list, R.id.name_tv, "张伟", R.id.remind_tv);
        confirm();
        await("the reminder", () -> record("contacts", "userid", "u2").get("isremind").getAsInt() == 1);
        await("the row", () -> text(row(list, R.id.name_tv, "张伟"), R.id.remind_tv).equals("已提醒"));
        assertEquals("短信提醒已发送", toast());
    }

    @Test
    public void showsTheRefusalOfAReminderToAResidentWithoutAPhone() {
        RecyclerView list = addressBook().mOptimumRecyclerView.getRecyclerView();
        // This resident is seeded with hasMobile 0, so the remind is refused and the row keeps its
        // original label.
        tap(list, R.id.name_tv, "陈静", R.id.remind_tv);
        confirm();
        await("the refusal", () -> "缺少联系手机号".equals(toast()));
        assertEquals("提醒", text(row(list, R.id.name_tv, "陈静"), R.id.remind_tv));
    }
}
