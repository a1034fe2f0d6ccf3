package com.sq580.doctor.util;

/**
 * Send states of an insurance chat message (Chat.sendStatus: 1 sent, 2 failed, 3 sending; 0 for
 * loaded history).
 */
public abstract class InsuranceUtil {

    /**
     * False only for a failed message, which shows the resend button.
     */
    public static boolean getMessageSendSuccess(int sendStatus) {
        // Statuses 0 (history) and 3 (sending) both count as success and hide the resend button.
        return sendStatus != 2;
    }

    public static boolean getMessageSending(int sendStatus) {
        return sendStatus == 3;
    }
}
