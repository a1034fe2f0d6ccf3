/*
 * Persists an UploadCheckupBody in a single string column as its JSON form. GsonUtil converts it
 * in both directions, so the whole body round-trips through the database.
 */
package com.sq580.doctor.database.converter;

import com.sq580.doctor.entity.netbody.sq580.kit.UploadCheckupBody;
import com.sq580.lib.easynet.utils.GsonUtil;

import org.greenrobot.greendao.converter.PropertyConverter;

public class UploadCheckupBodyConverter implements PropertyConverter<UploadCheckupBody, String>
{
    public UploadCheckupBody convertToEntityProperty(String databaseValue)
    {
        return GsonUtil.fromJson(databaseValue, UploadCheckupBody.class);
    }

    public String convertToDatabaseValue(UploadCheckupBody entityProperty)
    {
        return GsonUtil.toJson(entityProperty);
    }
}
