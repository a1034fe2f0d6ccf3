/*
 * Holds an idCard; without @SerializedName, Gson uses the field name as the JSON key.
 */
package com.sq580.doctor.entity.netbody.sq580.family;

public class ResidentIdCardBody {
    public ResidentIdCardBody(String idCard) {
        this.idCard = idCard;
    }

    private String idCard;

}
