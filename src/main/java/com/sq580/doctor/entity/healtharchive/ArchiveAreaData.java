package com.sq580.doctor.entity.healtharchive;

import com.sq580.doctor.net.DataErrorMes;

import java.util.List;

import lombok.Getter;

/**
 * The areas health archives can be searched in: the cities of the province, each with its
 * districts.
 */
@Getter
public class ArchiveAreaData extends DataErrorMes {
    /**
     * The single province whose cities are listed; its own name and code are not kept.
     */
    private Province data;

    @Getter
        public static class Province {
        private List<ArchiveCityBean> cities;
    }
}
