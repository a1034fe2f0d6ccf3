/*
 * Request body fetching one record by did with the caller's doctoken; toString prints both values,
 * the token included.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;

public class OneFormHisBody {
    @SerializedName(value = "doctoken")
    private String doctoken;
    @SerializedName(value = "did")
    private String did;

    /**
     * Both strings are stored as given, with no null check.
     */
    public OneFormHisBody(String doctoken, String did) {
        this.doctoken = doctoken;
        this.did = did;
    }

    @Override
    public String toString() {
        return "OneFormHisBody{" +
                "doctoken='" + doctoken + '\'' +
                ", did='" + did + '\'' +
                '}';
    }
}
