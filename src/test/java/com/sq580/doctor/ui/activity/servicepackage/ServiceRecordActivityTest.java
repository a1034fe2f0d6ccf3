/*
 * Checks the record list for one package item. The adapter holds that item's two records with the
 * newest first, so the record numbered 【2】 and its remark come before 【1】. Record 【1】 is flagged
 * to show its attachment.
 */
package com.sq580.doctor.ui.activity.servicepackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail;

import org.junit.Test;

import java.util.List;

public class ServiceRecordActivityTest extends ServicePackageTest {

    @Test
    public void listsTheItemsRecordsLatestFirst() {
        ServiceRecordActivity records = records(0, 0);
        List<ServiceItemDetail> list = records.mAdapter.getData();
        assertEquals(2, list.size());
        assertEquals("血压测量【2】", list.get(0).getItemName());
        assertEquals("首次测量", list.get(0).getRemark());
        assertEquals("血压测量【1】", list.get(1).getItemName());
        assertTrue(list.get(1).isShowEnclosure());
    }
}
