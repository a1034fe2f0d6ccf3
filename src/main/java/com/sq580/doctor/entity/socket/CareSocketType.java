package com.sq580.doctor.entity.socket;

/**
 * Message type codes for the care socket; 90 goes from client to server and 91 comes from server
 * to client.
 */
public class CareSocketType {
    //控制角标刷新 发送
    public static final int C2S_LT_REGISTER_REQ = 90;
    //控制角标 接收刷新
    public static final int S2C_LT_WATCH_PUSH = 91;
}
