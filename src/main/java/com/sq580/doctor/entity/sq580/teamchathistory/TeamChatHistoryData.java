package com.sq580.doctor.entity.sq580.teamchathistory;

import com.sq580.doctor.net.DataErrorMes;

import java.util.List;

import lombok.Getter;

/**
 * One page of a team chat's history.
 */
@Getter
public class TeamChatHistoryData extends DataErrorMes {
    private List<TeamChatHistory> rows;
}
