/*
 * Maps a response whose data key holds the Addressbook users for a label; the list stays null if
 * the key is missing.
 */
package com.sq580.doctor.entity.sq580.label;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.database.Addressbook;
import com.sq580.doctor.net.DataErrorMes;

import java.util.List;

/**
 * 标签对应的用户列表
 */
public class LabelUserData extends DataErrorMes {
    @SerializedName("data")
    private List<Addressbook> data;

    public List<Addressbook> getData() {
        return data;
    }

    public void setData(List<Addressbook> data) {
        this.data = data;
    }
}
