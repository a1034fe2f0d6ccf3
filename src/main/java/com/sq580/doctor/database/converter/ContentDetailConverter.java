/*
 * Lets greenDAO keep a ContentDetail in a string column as JSON. It is written with
 * GsonUtil.toJson and read back with GsonUtil.fromJson against the ContentDetail class.
 */
package com.sq580.doctor.database.converter;

import com.sq580.doctor.entity.sq580.v3.ContentDetail;
import com.sq580.lib.easynet.utils.GsonUtil;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ContentDetailConverter implements PropertyConverter<ContentDetail, String>
{
    public ContentDetail convertToEntityProperty(String databaseValue)
    {
        return GsonUtil.fromJson(databaseValue, ContentDetail.class);
    }

    public String convertToDatabaseValue(ContentDetail entityProperty)
    {
        return GsonUtil.toJson(entityProperty);
    }
}
