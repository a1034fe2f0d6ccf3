package com.sq580.doctor.entity.sq580.push;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

/**
 * A message from the platform; crtime is the server's UTC time string.
 */
@Getter
public class SystemPush {
    @SerializedName("_id")
    private String id;
    private String title;
    private String content;
    /**
     * Parse crtime as UTC, because the raw string shows the server's clock.
     */
    private String crtime;
}
