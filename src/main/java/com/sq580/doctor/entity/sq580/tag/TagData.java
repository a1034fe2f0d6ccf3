/*
 * Gson response wrapper that adds a Tags payload, read from the JSON key data, to what
 * DataErrorMes carries.
 */
package com.sq580.doctor.entity.sq580.tag;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DataErrorMes;

//标签 api
public class TagData extends DataErrorMes
{
    @SerializedName("data")
    private Tags data;

    public Tags getData()
    {
        return data;
    }

    public void setData(Tags data)
    {
        this.data = data;
    }
}
