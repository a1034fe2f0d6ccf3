package com.sq580.doctor.entity.sq580.bloodrecord;

import com.sq580.doctor.net.DataErrorMes;

import java.util.List;

import lombok.Getter;

/**
 * A resident's blood pressure or blood sugar records.
 */
@Getter
public class BloodRecordData extends DataErrorMes {
    /**
     * Null when the answer has no records key; an empty list means no records.
     */
    private List<RecordsBean> records;
}
