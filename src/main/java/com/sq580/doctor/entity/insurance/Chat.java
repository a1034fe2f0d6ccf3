package com.sq580.doctor.entity.insurance;

import lombok.Getter;
import lombok.Setter;

/**
 * One message of an insurance consultation. type 0 is sent by the doctor, 1 received;
 * sendStatus (local) is 1 sent, 2 failed, 3 sending.
 */
@Getter
public class Chat {
    @Setter
    private int id;
    private String message;
    private long senderDate;
    private int type;
    /**
     * transient, so Gson skips sendStatus and it is never sent to or read from the server.
     */
    @Setter
    private transient int sendStatus;
    private int consultId;

    /**
     * Builds a local message; id stays 0 until setId is called.
     */
    public Chat(String message, long senderDate, int type, int sendStatus, int consultId) {
        this.message = message;
        this.senderDate = senderDate;
        this.type = type;
        this.sendStatus = sendStatus;
        this.consultId = consultId;
    }
}
