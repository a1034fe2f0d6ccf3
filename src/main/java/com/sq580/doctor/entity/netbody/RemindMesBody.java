/*
 * Request body naming one user by userid, sent with the HttpUrl.TOKEN token set through BaseBody.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class RemindMesBody extends BaseBody {

    @SerializedName(value = "userid")
    private String userid;

    public RemindMesBody(String userid) {
        super(HttpUrl.TOKEN);
        this.userid = userid;
    }
}
