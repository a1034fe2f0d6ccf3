package com.sq580.doctor.entity.healtharchive;

import java.util.List;

import lombok.Getter;

/**
 * A city with its districts.
 */
@Getter
public class ArchiveCityBean {
    private String name;
    private String code;
    /**
     * Districts of this city; their type is unset until the picker marks the rows.
     */
    private List<ArchiveArea> areas;
}
