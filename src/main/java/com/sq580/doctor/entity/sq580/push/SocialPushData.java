package com.sq580.doctor.entity.sq580.push;

import com.sq580.doctor.net.DataErrorMes;

import java.util.List;

import lombok.Getter;

/**
 * One page of messages; total counts all pages.
 */
@Getter
public class SocialPushData extends DataErrorMes {
    /**
     * total counts all rows, so more pages remain while fewer than total are loaded.
     */
    private int total;
    private List<SocialPush> rows;
}
