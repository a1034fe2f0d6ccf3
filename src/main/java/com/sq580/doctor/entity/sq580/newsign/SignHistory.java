package com.sq580.doctor.entity.sq580.newsign;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * A resident in the signing history; status 0 means the signing ended (at unsignedtime).
 */
@Getter
public class SignHistory {
    @SerializedName("user_uid")
    private String userUid;
    private String realname;
    private String newHeadDir;
    @Setter
    private int status;
    private String signedtime;
    /**
     * unsignedtime means something only when status is 0; otherwise it may be null.
     */
    @Setter
    private String unsignedtime;
}
