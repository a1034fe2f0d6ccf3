package com.sq580.doctor.entity.healtharchive;

import lombok.Getter;
import lombok.Setter;

/**
 * A city or district of the archive area picker; type 2 marks a city row, set locally.
 */
@Getter
@Setter
public class ArchiveArea {
    private String name;
    private String code;
    /**
     * transient, so it is never serialized and stays 0 until the picker sets it.
     */
    private transient int type;
}
