/*
 * Gson request body for paged measurement data, sending the token read at construction, page 1 and
 * up to 1000 records per page.
 */
package com.sq580.doctor.entity.netbody.doc580;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class DownMeasureDataBody
{
    @SerializedName("doctoken")
    protected String doctoken = HttpUrl.TOKEN;

    @SerializedName("page")
    protected int page = 1;

    @SerializedName("size")
    protected int size = 1000;
}
