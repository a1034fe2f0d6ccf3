package com.sq580.doctor.entity.sq580;

import com.sq580.doctor.net.DataErrorMes;

import lombok.Getter;

/**
 * Signing state of a resident the doctor chats with.
 */
@Getter
public class GetUserInfoData extends DataErrorMes {
    /**
     * Null when the answer has no data, so check before reading signed.
     */
    private UserInfoDataBean data;

    @Getter
        public static class UserInfoDataBean {
        private boolean signed;
    }
}
