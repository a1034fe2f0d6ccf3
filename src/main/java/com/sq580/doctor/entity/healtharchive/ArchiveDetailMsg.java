package com.sq580.doctor.entity.healtharchive;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

/**
 * A named group of archive items, e.g. one part of a health examination.
 */
@Getter
public class ArchiveDetailMsg implements Serializable {
    /**
     * Serializing the group fails unless each ArchiveItemDetailMsg in values is serializable too.
     */
    private String name;
    private List<ArchiveItemDetailMsg> values;
}
