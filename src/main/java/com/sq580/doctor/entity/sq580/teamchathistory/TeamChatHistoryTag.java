package com.sq580.doctor.entity.sq580.teamchathistory;

import java.io.Serializable;

import lombok.Getter;

/**
 * A typed value whose key names the type, e.g. "citizen" or "doctor".
 */
@Getter
public class TeamChatHistoryTag implements Serializable {
    private String key;
}
