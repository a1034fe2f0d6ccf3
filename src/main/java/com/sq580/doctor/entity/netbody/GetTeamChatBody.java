/*
 * Request body for one page of a chat room identified by roomid, handing HttpUrl.TOKEN, skip and a
 * fixed limit of 20 to GetMesListBody's constructor.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class GetTeamChatBody extends GetMesListBody {

    private static final int LIMIT = 20;

    @SerializedName(value = "roomid")
    private String roomid;

    public GetTeamChatBody(int skip, String roomid) {
        super(HttpUrl.TOKEN, skip, LIMIT);
        this.roomid = roomid;
    }
}
