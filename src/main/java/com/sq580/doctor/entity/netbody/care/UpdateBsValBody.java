/*
 * Request body updating one blood sugar log entry, identified by deviceId and logId. The type
 * string is passed through unchecked, and the parent constructor adds the HttpUrl credentials.
 */
package com.sq580.doctor.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class UpdateBsValBody extends BaseCareBody {
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("logId")
    private String logId;
    @SerializedName("type")
    private String type;

    public UpdateBsValBody(String deviceId, String logId, String type) {
        super(HttpUrl.CARE_TOKEN,HttpUrl.CARE_USERID);
        this.deviceId = deviceId;
        this.logId = logId;
        this.type = type;
    }
}
