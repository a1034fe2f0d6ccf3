/*
 * Lets greenDAO keep a MessageData in a string column as JSON. GsonUtil serializes it on write and
 * parses the text back into a MessageData on read.
 */
package com.sq580.doctor.database.converter;

import com.sq580.doctor.entity.sq580.v3.MessageData;
import com.sq580.lib.easynet.utils.GsonUtil;

import org.greenrobot.greendao.converter.PropertyConverter;

public class MessageDataConverter implements PropertyConverter<MessageData, String>
{
    public MessageData convertToEntityProperty(String databaseValue)
    {
        return GsonUtil.fromJson(databaseValue, MessageData.class);
    }

    public String convertToDatabaseValue(MessageData entityProperty)
    {
        return GsonUtil.toJson(entityProperty);
    }
}
