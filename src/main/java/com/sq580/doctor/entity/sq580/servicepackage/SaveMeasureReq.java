package com.sq580.doctor.entity.sq580.servicepackage;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The measured items of a service record with the overall verdict (checkResult).
 */
@Getter
public class SaveMeasureReq {
    /**
     * examDate has no setter, so it is filled only by parsing.
     */
    private String examDate;
    @Setter
    private String checkResult;
    @Setter
    private List<MeasureItemReq> itemDetail;
}
