package com.sq580.doctor.entity.sq580.push;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

/**
 * A message from the doctor's community; crtime is the server's UTC time string.
 */
@Getter
public class SocialPush {
    @SerializedName("_id")
    private String id;
    private String title;
    private String content;
    /**
     * Convert crtime from UTC to local time before showing it.
     */
    private String crtime;
}
