/*
 * Lists the kit's measurement history from the server and opens one record's detail. seed()
 * replaces the server data with two checkups by doctor d1: a blood pressure record and a later
 * blood sugar one. Both the list and the detail therefore have known values to show.
 */
package com.sq580.doctor.ui.activity.toolkit.historyrecord;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.care.CareTest;
import com.sq580.doctor.ui.activity.toolkit.KitTest;

import org.junit.Test;

public class MeasureHistoryRecordActivityTest extends KitTest {
    @Override
    protected String seed() {
        return """
                {"version": {"latest": "1.0", "min": "1.0"}, "doctors": [%s],
                 "checkups": [
                  {"owner": "d1", "examid": "e1", "examdate": "2024-05-01 09:30:00", "dctuid": "d1", "doctor": "王明", "devicecode": "03",
                   "devicename": "脉搏波血压计（BP-88A）", "suggest": "低盐饮食", "name": "陈静", "mobile": "13700000003", "idcardno": "",
                   "itemDetail": [
                    {"itemcode": "000004", "itemname": "收缩压", "value": "142", "unit": "mmHg", "sequence": 1, "scope": "90-130", "character": "偏高"},
                    {"itemcode": "000005", "itemname": "舒张压", "value": "84", "unit": "mmHg", "sequence": 2, "scope": "60-85", "character": "正常"}]},
                  {"owner": "d1", "examid": "e2", "examdate": "2024-05-02 08:00:00", "dctuid": "d1", "doctor": "王明", "devicecode": "02",
                   "devicename": "三诺血糖仪", "name": "刘洋", "mobile": "13700000004", "idcardno": "",
                   "itemDetail": [{"itemcode": "000008", "itemname": "早餐前血糖", "value": "6.1", "unit": "mmol/L", "sequence": 1,
                    "scope": "4.4-7.8", "character": "正常"}]}]}
                """.formatted(DOCTOR);
    }

    @Test
    public void listsTheRecordsAndShowsOne() {
        openKit().mBinding.commonActionbar.getRightTv().performClick();
        MeasureHistoryRecordActivity history = (MeasureHistoryRecordActivity) next();
        // The records load from the server after the screen opens, so the test waits until a row
        // showing 陈静 exists.
        await("the records", () -> CareTest.withText(history.getWindow().getDecorView(), "陈静") != null);
        CareTest.shown(history, "测血糖");
        // The exam date is shown to the minute, so 2024-05-02 08:00:00 appears as 2024-05-02
        // 08:00.
        CareTest.shown(history, "2024-05-02 08:00");
        ((View) CareTest.shown(history, "陈静").getParent()).performClick();

        MeasureHistoryDetailActivity detail = (MeasureHistoryDetailActivity) next();
        // The detail shows the record's device as 测血压, its suggestion, and each item with its
        // value and range.
        for (String text : new String[]{"陈静", "测血压", "低盐饮食", "收缩压", "142", "90-130", "舒张压"}) {
            CareTest.shown(detail, text);
        }
        // Both fetched checkups end up in the local measure table.
        assertEquals(2, saved().size());
    }
}
