/*
 * One function setting placed in SetFuncValueBody's funcReqVoList. It carries the function name,
 * the value as a string and an int value type, and has no care credentials of its own.
 */
package com.sq580.doctor.entity.netbody.care;

import com.google.gson.annotations.SerializedName;

public class FuncReqVoBody {
    /**
     * 功能操作的名字
     */
    @SerializedName("funcName")
    private String funcName;

    /**
     * 设置的值
     */
    @SerializedName("funcValue")
    private String funcValue;

    /**
     * 值的类型
     */
    @SerializedName("value_type")
    private int value_type;

    /**
     * The JSON key for the value type is "value_type", unlike the camelCase keys beside it.
     */
    public FuncReqVoBody(String funcName, String funcValue, int value_type) {
        this.funcName = funcName;
        this.funcValue = funcValue;
        this.value_type = value_type;
    }
}
