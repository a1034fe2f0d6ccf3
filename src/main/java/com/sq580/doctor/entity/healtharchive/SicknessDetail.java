/*
 * One illness entry in the archive: Gson maps diagnoseDate, diagnose, recipeData and remark from
 * keys of the same names, and the class is Serializable so an entry can be written with Java
 * serialization.
 */
package com.sq580.doctor.entity.healtharchive;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SicknessDetail implements Serializable {

    /**
     * A reply without this key leaves it at 0 rather than null, so 0 is the only sign of a missing
     * date.
     */
    @SerializedName("diagnoseDate")
    private long diagnoseDate;//	Long	患病日期
    @SerializedName("diagnose")
    private String diagnose;
    /**
     * Kept as one raw string; no parsing of it happens in this class.
     */
    @SerializedName("recipeData")
    private String recipeData;
    @SerializedName("remark")
    private String remark;

    public long getDiagnoseDate() {
        return diagnoseDate;
    }

    public void setDiagnoseDate(long diagnoseDate) {
        this.diagnoseDate = diagnoseDate;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public String getRecipeData() {
        return recipeData;
    }

    public void setRecipeData(String recipeData) {
        this.recipeData = recipeData;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        return "SicknessDetail{" +
                "diagnoseDate=" + diagnoseDate +
                ", diagnose='" + diagnose + '\'' +
                ", recipeData='" + recipeData + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
