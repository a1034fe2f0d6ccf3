/*
 * Stores a list in one string column as a JSON array and reads it back as a list of strings.
 */
package com.sq580.doctor.database.converter;

import com.google.gson.reflect.TypeToken;
import com.sq580.lib.easynet.utils.GsonUtil;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ListStringConverter implements PropertyConverter<List, String>
{
    public List convertToEntityProperty(String databaseValue)
    {
        // The anonymous TypeToken subclass keeps the List<String> type at runtime, so Gson builds
        // String elements instead of guessing element types.
        return GsonUtil.fromJson(databaseValue, new TypeToken<List<String>>()
        {
        }.getType());
    }

    public String convertToDatabaseValue(List entityProperty)
    {
        return GsonUtil.toJson(entityProperty);
    }
}
