package com.sq580.doctor.entity.healtharchive;

import java.io.Serializable;

import lombok.Getter;

/**
 * Heading of an archive record: its name and number.
 */
@Getter
public class BaseArchiveName implements Serializable {
    private String name;
    /**
     * number is kept as text, so any leading zeros survive parsing.
     */
    private String number;
}
