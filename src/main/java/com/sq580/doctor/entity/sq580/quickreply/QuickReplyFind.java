package com.sq580.doctor.entity.sq580.quickreply;

import com.sq580.doctor.net.DataErrorMes;

import java.util.List;

import lombok.Getter;

/**
 * The doctor's quick replies stored on the server.
 */
@Getter
public class QuickReplyFind extends DataErrorMes {
    private List<QuickReplyFindData> data;

    /**
     * One quick reply with its place in the doctor's order.
     */
    @Getter
    public static class QuickReplyFindData {
        private String quickreplyid;
        private String content;
        /**
         * Sort by order, not by list position, to show the doctor's arrangement.
         */
        private int order;
    }
}
