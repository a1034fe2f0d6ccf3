/*
 * Formats a vote count: above 10000 it shows whole ten-thousands, so 25000 gives "2w".
 */
package com.sq580.doctor.common;

public abstract class DocPushConstants {
    public static String getVotesStr(int votes) {
        return votes > 10000 ? votes / 10000 + "w" : "" + votes;
    }
}
