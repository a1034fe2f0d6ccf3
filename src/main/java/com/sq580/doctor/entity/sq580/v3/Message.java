/*
 * Gson target whose "data" JSON array becomes a list of MessageBean objects, read through a single
 * getter; the list stays null when "data" is absent.
 */
package com.sq580.doctor.entity.sq580.v3;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.database.MessageBean;

import java.util.List;

public class Message {

    @SerializedName("data")
    List<MessageBean> mMessageBeanList;

    public List<MessageBean> getMessageBeanList() {
        return mMessageBeanList;
    }

    @Override
    public String toString() {
        return "Message{" +
                "mMessageBeanList=" + mMessageBeanList +
                '}';
    }
}
