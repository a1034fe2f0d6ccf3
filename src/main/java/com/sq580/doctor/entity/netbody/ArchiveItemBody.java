package com.sq580.doctor.entity.netbody;

/**
 * Asks for the details of one archive record by its id.
 */
public class ArchiveItemBody {
    /**
     * There is no getter, so only serialization reads this id.
     */
    private String id;

    public ArchiveItemBody(String id) {
        this.id = id;
    }
}
