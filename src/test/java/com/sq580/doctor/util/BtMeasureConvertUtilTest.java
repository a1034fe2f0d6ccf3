/*
 * Tests how BtMeasureConvertUtil grades a blood-sugar reading. assertGraded wraps a value and time
 * in a BsMeasureResult and checks the first upload item built from it: its name, sequence,
 * reference band and verdict.
 */
package com.sq580.doctor.util;

import static org.junit.Assert.assertEquals;

import com.sq580.doctor.entity.netbody.sq580.kit.UploadItemDetailBody;
import com.sq580.doctor.entity.sq580.toolkit.BsMeasureResult;

import org.junit.Test;

public class BtMeasureConvertUtilTest {
    private static void assertGraded(String time, float value, int sequence, String scope, String character) {
        // Both empty-string arguments are fixed for every case. Only the first list entry is
        // checked, and it is cast to UploadItemDetailBody.
        UploadItemDetailBody item = (UploadItemDetailBody) BtMeasureConvertUtil.getUploadItemDetailList(new BsMeasureResult(value, time, ""), "").get(0);
        // The time string is used as given, so "空腹血糖" is expected to yield the name "空腹血糖血糖".
        assertEquals(time + "血糖", item.getItemname());
        assertEquals(sequence, item.getSequence());
        assertEquals(scope, item.getScope());
        assertEquals(character, item.getCharacter());
    }

    /**
     * The fasting and random times of the time dialog are uploaded with their sequence, band and verdict.
     */
    @Test
    public void gradesTheFastingAndRandomBloodSugar() {
        // 6.1 is the band's upper bound and is expected as 偏高, so the top of 3.9-6.1 counts as
        // high. 11.0 lies below 11.1 and stays 正常.
        assertGraded("空腹血糖", 6.1f, 7, "3.9-6.1", "偏高");
        assertGraded("随机血糖", 11.0f, 8, "0-11.1", "正常");
    }
}
