package com.sq580.doctor.entity.sq580.v3.chat;

import com.sq580.doctor.net.DataErrorMes;

import lombok.Getter;

/**
 * A team chat room with one page of its messages.
 */
@Getter
public class TeamChatResult extends DataErrorMes {
    private TeamChatData data;
}
