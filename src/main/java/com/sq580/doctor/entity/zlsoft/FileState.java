package com.sq580.doctor.entity.zlsoft;

import lombok.Getter;

/**
 * Whether a resident has a health file on the ZlSoft platform; fileState "0" means none.
 */
@Getter
public class FileState {
    private String fileState;
}
