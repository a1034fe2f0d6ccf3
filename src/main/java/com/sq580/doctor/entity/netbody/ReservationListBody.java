/*
 * Paged outpatient reservation list request for a doctor code, with the paging values sent under
 * the keys pageNum and pageSize rather than the field names page and size.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;

/**
 * 门诊预约列表Body
 */

public class ReservationListBody {
    @SerializedName(value = "doctorCode")
    private String doctorCode;
    @SerializedName(value = "hospitalCode")
    private String hospitalCode;
    @SerializedName(value = "pageNum")
    private int page;
    @SerializedName(value = "pageSize")
    private int size;

    /**
     * 不传入 hospitalCode
     */
    public ReservationListBody(String doctorCode, int page, int size) {
        // hospitalCode stays null in this form.
        this.doctorCode = doctorCode;
        this.page = page;
        this.size = size;
    }

    /**
     * 传入hospitalCode
     */
    public ReservationListBody(String doctorCode, String hospitalCode, int page, int size) {
        // Identical to the three-argument form apart from also setting hospitalCode.
        this.doctorCode = doctorCode;
        this.hospitalCode = hospitalCode;
        this.page = page;
        this.size = size;
    }
}
