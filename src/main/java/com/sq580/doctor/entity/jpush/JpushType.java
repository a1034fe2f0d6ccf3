package com.sq580.doctor.entity.jpush;

import java.util.List;

import lombok.Getter;

/**
 * The extra of a push notification; its tags tell what the push is about.
 */
@Getter
public class JpushType {
    /**
     * Null when the extra carries no tags key, so check before reading.
     */
    private List<String> tags;
}
