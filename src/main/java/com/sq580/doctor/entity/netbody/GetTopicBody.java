/*
 * Request body naming a single topic by id, with the token taken from HttpUrl.TOKEN through
 * BaseBody.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class GetTopicBody extends BaseBody {

    @SerializedName(value = "topicid")//专题id
    private String topicid;

    public GetTopicBody(String topicid) {
        super(HttpUrl.TOKEN);
        this.topicid = topicid;
    }
}
