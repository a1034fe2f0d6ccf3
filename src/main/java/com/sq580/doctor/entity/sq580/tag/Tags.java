package com.sq580.doctor.entity.sq580.tag;

import java.util.List;

import lombok.Getter;

/**
 * The doctor's resident tags and the number of all tagged residents.
 */
@Getter
public class Tags {
    private List<TagInfo> tagInfos;
    private int totalCount;
}
