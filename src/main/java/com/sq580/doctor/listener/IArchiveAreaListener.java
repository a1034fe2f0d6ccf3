/*
 * Callback contract for reporting a chosen province, city and district.
 */
package com.sq580.doctor.listener;

import com.sq580.doctor.entity.healtharchive.ArchiveArea;

public interface IArchiveAreaListener {
    /**
     * 区域选择回调
     */
    void onArchiveArea(ArchiveArea province, ArchiveArea city, ArchiveArea district);
}
