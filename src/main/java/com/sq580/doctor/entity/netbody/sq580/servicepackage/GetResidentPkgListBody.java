/*
 * Gson request body for a page of results tied to an idCard, sending pageNum with a fixed pageSize
 * of 20.
 */
package com.sq580.doctor.entity.netbody.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

public class GetResidentPkgListBody {
    public GetResidentPkgListBody(int pageNum, String idCard) {
        this.pageNum = pageNum;
        this.idCard = idCard;
    }

    @SerializedName("pageSize")
    private int pageSize = 20;

    @SerializedName("pageNum")
    private int pageNum;

    @SerializedName("idCard")
    private String idCard;
}
