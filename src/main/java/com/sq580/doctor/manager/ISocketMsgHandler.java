/*
 * Contract for handling one socket message, given its numeric code and raw content.
 */
package com.sq580.doctor.manager;

public interface ISocketMsgHandler {
    void handlerMsg(int code, String content);
}
