/*
 * Request body for one configuration entry, always named switch_doctor_comm_tab, identified either
 * by sqId or by storeId depending on which constructor is used.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;

public class GetShopConfigureBody {
    @SerializedName(value = "sqId")
    private String sqId;
    @SerializedName(value = "storeId")
    private long storeId;
    @SerializedName(value = "confName")
    private String confName;

    public GetShopConfigureBody(String sqId) {
        this.sqId = sqId;
        this.confName = "switch_doctor_comm_tab";
    }

    /**
     * Leaves sqId null; the sqId constructor in turn leaves storeId at 0.
     */
    public GetShopConfigureBody(long storeId) {
        this.confName = "switch_doctor_comm_tab";
        this.storeId = storeId;
    }
}
