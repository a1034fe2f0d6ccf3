package com.sq580.doctor.entity.sq580.toolkit;

import com.sq580.doctor.net.DataErrorMes;

/**
 * Response whose payload no screen reads; only the error fields count.
 */
public class MsgData extends DataErrorMes {
}
