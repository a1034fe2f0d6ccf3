/*
 * Extends DataErrorMes with a payload read from the JSON key data; all other members are inherited
 * from that parent class.
 */
package com.sq580.doctor.entity.sq580.scanidcard;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DataErrorMes;

public class ScanIdCardSwitchData extends DataErrorMes
{
    @SerializedName("data")
    private ScanIdCardSwitch data;

    public ScanIdCardSwitch getData()
    {
        return data;
    }

    public void setData(ScanIdCardSwitch data)
    {
        this.data = data;
    }
}
