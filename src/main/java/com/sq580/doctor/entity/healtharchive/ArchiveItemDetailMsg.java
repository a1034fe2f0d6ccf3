package com.sq580.doctor.entity.healtharchive;

import java.io.Serializable;

import lombok.Getter;

/**
 * One name and value line of an archive record.
 */
@Getter
public class ArchiveItemDetailMsg implements Serializable {
    /**
     * Both fields are filled only by parsing, since there are no setters.
     */
    private String name;
    private String value;
}
