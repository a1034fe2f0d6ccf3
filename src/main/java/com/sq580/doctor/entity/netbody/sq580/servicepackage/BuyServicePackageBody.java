/*
 * Gson request body pairing packCodes, passed as a single string, with an idCard.
 */
package com.sq580.doctor.entity.netbody.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

public class BuyServicePackageBody {
    public BuyServicePackageBody(String packCodes, String idCard) {
        this.packCodes = packCodes;
        this.idCard = idCard;
    }

    @SerializedName("packCodes")
    private String packCodes;

    @SerializedName("idCard")
    private String idCard;

}
