package com.sq580.doctor.entity.sq580;

import com.sq580.doctor.net.DataErrorMes;

import lombok.Getter;

/**
 * The server's ids and time of a sent single chat message.
 */
@Getter
public class SendChatMsgResponse extends DataErrorMes {
    private String msgid;
    private String dialogid;
    /**
     * A string, not milliseconds; parse it before comparing it with local times.
     */
    private String updatetime;
}
