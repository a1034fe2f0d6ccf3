/*
 * Request body replacing a device's SOS list. It sends only careToken, not careUserId, because it
 * does not extend BaseCareBody.
 */
package com.sq580.doctor.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.entity.care.watch.SosData;

import java.util.List;

public class SetSosListBody {
    @SerializedName("sosList")
    private List<SosData> sosList;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("careToken")
    private String careToken;

    /**
     * sosList is kept by reference, so changes made to it before sending are included.
     */
    public SetSosListBody(List<SosData> sosList, String deviceId, String careToken) {
        this.sosList = sosList;
        this.deviceId = deviceId;
        this.careToken = careToken;
    }
}
