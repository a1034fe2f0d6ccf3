package com.sq580.doctor.entity.healtharchive;

import lombok.Getter;

/**
 * One check record of a health archive; checkDate is in milliseconds.
 */
@Getter
public class CheckRecordDetail {
    /**
     * A primitive long, so a checkDate missing from the JSON stays 0, the epoch.
     */
    private long checkDate;
    private String checkData;
    private String remark;
}
