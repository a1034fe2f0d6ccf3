/*
 * Request body for one page of a one-to-one chat with a given user, handing HttpUrl.TOKEN, the
 * skip offset and a fixed limit of 20 to GetMesListBody's constructor.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class GetAloneChatBody extends GetMesListBody {

    private static final int LIMIT = 20;

    @SerializedName(value = "user_uid")
    private String userUid;

    public GetAloneChatBody(int skip, String userUid) {
        super(HttpUrl.TOKEN, skip, LIMIT);
        this.userUid = userUid;
    }

    /**
     * Shows only userUid, not the inherited paging values.
     */
    @Override
    public String toString() {
        return "GetAloneChatBody{" +
                "userUid='" + userUid + '\'' +
                '}';
    }
}
