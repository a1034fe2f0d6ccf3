/*
 * Lets greenDAO keep a ChatUserType in a string column as JSON. GsonUtil serializes the object on
 * write and parses the stored text back into a ChatUserType on read.
 */
package com.sq580.doctor.database.converter;

import com.sq580.doctor.entity.sq580.v3.chat.ChatUserType;
import com.sq580.lib.easynet.utils.GsonUtil;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ChatUserTypeConverter implements PropertyConverter<ChatUserType, String>
{
    public ChatUserType convertToEntityProperty(String databaseValue)
    {
        return GsonUtil.fromJson(databaseValue, ChatUserType.class);
    }

    public String convertToDatabaseValue(ChatUserType entityProperty)
    {
        return GsonUtil.toJson(entityProperty);
    }
}
