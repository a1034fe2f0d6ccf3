/*
 * Persists an UploadPersonalBody in a single string column as its JSON form. GsonUtil converts it
 * in both directions, so the whole body round-trips through the database.
 */
package com.sq580.doctor.database.converter;

import com.sq580.doctor.entity.netbody.sq580.kit.UploadPersonalBody;
import com.sq580.lib.easynet.utils.GsonUtil;

import org.greenrobot.greendao.converter.PropertyConverter;

public class UploadPersonalBodyConverter implements PropertyConverter<UploadPersonalBody, String>
{
    public UploadPersonalBody convertToEntityProperty(String databaseValue)
    {
        return GsonUtil.fromJson(databaseValue, UploadPersonalBody.class);
    }

    public String convertToDatabaseValue(UploadPersonalBody entityProperty)
    {
        return GsonUtil.toJson(entityProperty);
    }

}
