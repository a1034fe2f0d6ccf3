package com.sq580.doctor.entity.sq580;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DataErrorMes;

import lombok.Getter;

/**
 * Sign-on answer of the doctor server: its token and the doctor's user id.
 */
@Getter
public class LoginInfo extends DataErrorMes {
    private String token;
    /**
     * Without the annotation Gson would look for "id" and leave this null.
     */
    @SerializedName("_id")
    private String id;
}
