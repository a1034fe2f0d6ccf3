package com.sq580.doctor.entity.care.bs;

import com.sq580.doctor.net.DataErrorMes;

/**
 * Response whose payload no screen reads; only the error fields count.
 */
public class CareBloodSugarData extends DataErrorMes {
}
