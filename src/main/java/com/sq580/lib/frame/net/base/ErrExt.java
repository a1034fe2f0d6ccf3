/*
 * Gson model of the extra error settings carried by a SqErrExtException. Sq580Observer reads
 * UIType to choose a toast (1) or a confirm dialog (2), and showTime to choose a short (1) or long
 * (2) toast. A key missing from the JSON leaves its int at 0, which matches none of those cases.
 */
package com.sq580.lib.frame.net.base;

import com.google.gson.annotations.SerializedName;

/**
 * desc   : 错误处理扩展
 */
public class ErrExt {

    @SerializedName("catalog")
    private int catalog;
    @SerializedName("UIType")
    private int UIType;
    @SerializedName("showTime")
    private int showTime;

    public int getCatalog() {
        return catalog;
    }

    public void setCatalog(int catalog) {
        this.catalog = catalog;
    }

    public int getUIType() {
        return UIType;
    }

    public void setUIType(int UIType) {
        this.UIType = UIType;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    @Override
    public String toString() {
        return "ErrExt{" +
                "catalog=" + catalog +
                ", UIType=" + UIType +
                ", showTime=" + showTime +
                '}';
    }
}
