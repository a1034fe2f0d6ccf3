package com.sq580.doctor.entity.sq580;

import com.sq580.doctor.net.DataErrorMes;

import lombok.Getter;

/**
 * The server's ids of a sent team chat message, with the stored dialog.
 */
@Getter
public class SendTeamChatMsgResponse extends DataErrorMes {
    private String msgid;
    private String dialogid;
    /**
     * Null when the answer has no dialog, so check before reading crtime.
     */
    private Dialog dialog;

    @Getter
    public static class Dialog {
        private String crtime;
    }
}
