/*
 * Request body holding a token and two Binary values from the socket.io parser package under the
 * keys binary and front; the no-arg constructor leaves all three null.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;

import io.socket.parser.Binary;

public class UpLoadIdentityBody {
    @SerializedName(value = "token")
    private String token;
    @SerializedName(value = "binary")
    private Binary binary;
    @SerializedName(value = "front")
    private Binary front;

    public UpLoadIdentityBody() {
    }

    public UpLoadIdentityBody(String token, Binary binary, Binary front) {
        this.token = token;
        this.binary = binary;
        this.front = front;
    }
}
