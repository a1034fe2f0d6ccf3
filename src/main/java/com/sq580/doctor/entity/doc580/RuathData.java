/*
 * Holds one parsed response whose "data" object carries a single doctoken string, beside the same
 * err, errmsg and encrypted status keys that FormHisData reads.
 */
package com.sq580.doctor.entity.doc580;

import com.google.gson.annotations.SerializedName;

public class RuathData {

    @SerializedName("err")
    private int err;
    @SerializedName("errmsg")
    private String errmsg;
    @SerializedName("encrypted")
    private boolean encrypted;
    /**
     * Null when the reply lacks "data", so getData().getDoctoken() needs a null check on getData()
     * first.
     */
    @SerializedName("data")
    private RuathBean data;

    public int getErr() {
        return err;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public RuathBean getData() {
        return data;
    }

    public void setData(RuathBean data) {
        this.data = data;
    }

    public static class RuathBean {

        @SerializedName("doctoken")
        private String doctoken;

        public String getDoctoken() {
            return doctoken;
        }

        public void setDoctoken(String doctoken) {
            this.doctoken = doctoken;
        }
    }
}
