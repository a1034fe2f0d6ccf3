/*
 * Gson request body with a socialId and, in the two-argument form only, tagUUIDs as one string;
 * the one-argument form leaves tagUUIDs null.
 */
package com.sq580.doctor.entity.netbody.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

public class GetSignPackListBody {

    public GetSignPackListBody(String socialId) {
        this.socialId = socialId;
    }

    public GetSignPackListBody(String socialId, String tagUUIDs) {
        this.socialId = socialId;
        this.tagUUIDs = tagUUIDs;
    }

    @SerializedName("socialId")
    private String socialId;

    @SerializedName("tagUUIDs")
    private String tagUUIDs;
}
