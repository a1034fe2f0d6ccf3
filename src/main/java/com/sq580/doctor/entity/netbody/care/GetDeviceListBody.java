/*
 * Has no fields, so Gson writes any instance as an empty JSON object.
 */
package com.sq580.doctor.entity.netbody.care;

public class GetDeviceListBody {

    public GetDeviceListBody(String pageIndex, String pageSize, String careType) {
    }

    public GetDeviceListBody() {
    }
}
