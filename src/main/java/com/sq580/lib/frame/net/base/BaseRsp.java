package com.sq580.lib.frame.net.base;

import com.google.gson.annotations.SerializedName;

/**
 * The server's envelope: err 0 is success (code 100 on the ZlSoft API), msg the message, data the
 * payload, total the row count of a paged list and errExt how the client shows the error.
 */
public class BaseRsp<T> {
    /**
     * Gson fills these fields by name. A field missing from the JSON keeps its default, so a body
     * without err reads as 0, which means success.
     */
    @SerializedName("err")
    private int err;
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private T data;
    @SerializedName("total")
    private int total;
    @SerializedName("errExt")
    private ErrExt errExt;

    public int getErr() {
        return err;
    }

    /**
     * Despite the name, this writes err, the field getErr reads.
     */
    public void setErrorCode(int err) {
        this.err = err;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public ErrExt getErrExt() {
        return errExt;
    }
}
