/*
 * Request body naming one topic by topicid, sent with HttpUrl.TOKEN via BaseBody; its JSON shape
 * matches GetTopicBody.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class TopicDetailsBody extends BaseBody {

    @SerializedName(value = "topicid")
    private String topicid;

    public TopicDetailsBody(String topicid) {
        super(HttpUrl.TOKEN);
        this.topicid = topicid;
    }
}
