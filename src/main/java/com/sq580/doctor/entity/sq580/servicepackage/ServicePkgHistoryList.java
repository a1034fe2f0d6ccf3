/*
 * A Gson-mapped holder with five private fields and no constructors or accessors, so its values
 * are reachable only through reflection such as Gson's. remark and serviceStatus are typed as
 * double here.
 */
package com.sq580.doctor.entity.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;
import com.sq580.lib.frame.net.base.StandardArrayResponse;

public class ServicePkgHistoryList {
    @SerializedName("id")
    private long id;
    @SerializedName("serviceTime")
    private long serviceTime;
    @SerializedName("remark")
    private double remark;
    @SerializedName("serviceStatus")
    private double serviceStatus;
    @SerializedName("records")
    private StandardArrayResponse<ServiceItemDetail> servicePkgHistoryLists;
}
