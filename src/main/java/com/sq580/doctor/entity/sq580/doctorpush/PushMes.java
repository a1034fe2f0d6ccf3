package com.sq580.doctor.entity.sq580.doctorpush;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A topic the doctor pushed to residents; selfvoted is 1 when the doctor liked it.
 */
@Getter
public class PushMes implements Serializable {
    private String topicid;
    private String title;
    private String content;
    private String crtime;
    @Setter
    private int votes;
    @Setter
    private int selfvoted;
    /**
     * The server key is spelled "pictrues"; renaming the field stops the pictures from parsing.
     */
    private List<PushPictures> pictrues;
}
