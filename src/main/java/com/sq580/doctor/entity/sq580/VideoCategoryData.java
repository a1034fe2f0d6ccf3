package com.sq580.doctor.entity.sq580;

import com.sq580.doctor.net.DataErrorMes;

/**
 * Response whose payload no screen reads; only the error fields count.
 */
public class VideoCategoryData extends DataErrorMes {
}
