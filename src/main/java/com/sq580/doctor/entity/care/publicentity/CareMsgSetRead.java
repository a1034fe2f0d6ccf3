package com.sq580.doctor.entity.care.publicentity;

import com.sq580.doctor.net.DataErrorMes;

/**
 * Response whose payload no screen reads; only the error fields count.
 */
public class CareMsgSetRead extends DataErrorMes {
}
