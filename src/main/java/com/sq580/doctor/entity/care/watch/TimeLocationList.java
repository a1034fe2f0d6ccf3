package com.sq580.doctor.entity.care.watch;

import java.util.List;

import lombok.Getter;

/**
 * Locations of a watch, latest first.
 */
@Getter
public class TimeLocationList {
    /**
     * Index 0 is the latest location, because the list runs newest first.
     */
    private List<TimeLocation> timeLocations;
}
