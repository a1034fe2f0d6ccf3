package com.sq580.doctor.entity.sq580.quickreply;

import com.sq580.doctor.net.DataErrorMes;

import lombok.Getter;

/**
 * The server id of a quick reply just added.
 */
@Getter
public class QuickReplyAdd extends DataErrorMes {
    private Added data;

    @Getter
    public static class Added {
        /**
         * The new reply's id; null when data carries none.
         */
        private String quickreplyid;
    }
}
