package com.sq580.doctor.entity.zlsoft;

import lombok.Getter;

/**
 * The token of a ZlSoft login.
 */
@Getter
public class ZlSoftLoginInfo {
    private String token;
}
