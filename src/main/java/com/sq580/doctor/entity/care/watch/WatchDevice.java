package com.sq580.doctor.entity.care.watch;

import java.util.List;

import lombok.Getter;

/**
 * A watch with its latest readings, latest first in each list; steps is null when the watch
 * counts none.
 */
@Getter
public class WatchDevice {
    private String deviceId;
    private String deviceType;
    private String brand;
    private String nickname;
    private int relationship;
    private String batteryCapacity;
    /**
     * Null when the watch counts no steps; check it before reading steps or totalSteps.
     */
    private Step steps;
    private List<TimeLocation> timeLocations;
    private List<TimeHeart> timeHeartBeats;
}
