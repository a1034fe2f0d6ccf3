package com.sq580.doctor.entity.care.bp;

import com.sq580.doctor.net.DataErrorMes;

/**
 * Response whose payload no screen reads; only the error fields count.
 */
public class GetDeviceConfigData extends DataErrorMes {
}
