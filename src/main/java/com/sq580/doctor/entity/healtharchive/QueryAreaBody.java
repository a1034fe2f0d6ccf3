package com.sq580.doctor.entity.healtharchive;

import lombok.Setter;

/**
 * The picked city and district, handed to the web page as JSON.
 */
@Setter
public class QueryAreaBody {
    /**
     * The field names become the JSON keys the page reads, so renaming one breaks it.
     */
    private String cityname;
    private String citycode;
    private String districtname;
    private String districtcode;
}
