/*
 * Request body for an ID card OCR call, written by Gson as card_type, app_id and image, where the
 * caller supplies only image.
 */
package com.sq580.doctor.entity.netbody.youtu;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.util.YoutuSignUtil;

public class IdCardOcrNetBody {
    @SerializedName("card_type")
    private int cardType = 0;//0:正面照片 1:反面照片

    @SerializedName("app_id")
    private String appId = YoutuSignUtil.YOU_TU_APP_ID;
    @SerializedName("image")
    private String image;

    /**
     * There are no setters, so a body built here always sends card_type 0 and app_id equal to
     * YoutuSignUtil.YOU_TU_APP_ID.
     */
    public IdCardOcrNetBody(String image) {
        this.image = image;
    }
}
