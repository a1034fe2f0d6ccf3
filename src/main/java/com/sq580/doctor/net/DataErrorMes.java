package com.sq580.doctor.net;

import com.google.gson.annotations.SerializedName;
import com.sq580.lib.frame.net.base.ErrExt;

/**
 * The err/msg envelope of the servers' JSON answers (err 0 is success); errExt, when present,
 * tells how the error is shown. Typed answers extend it.
 */
public class DataErrorMes {
    @SerializedName("err")
    private int err;
    @SerializedName("msg")
    private String msg;
    @SerializedName("errExt")
    private ErrExt errExt;

    public int getErr() {
        return err;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ErrExt getErrExt() {
        return errExt;
    }
}
