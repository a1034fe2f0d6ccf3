package com.sq580.doctor.entity.sq580.bloodrecord;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

/**
 * One measurement with its values (bodycktype0-2 systolic, diastolic, pulse; bodycktype4-11 blood
 * sugar at a time of day) and its grading levels.
 */
@Getter
public class RecordsBean implements Serializable {
    private String time;
    private String level;
    private String littlelevel;
    private String largelevel;
    private List<ValuesBean> values;

    /**
     * One entry per reading type, so a blood pressure record has several.
     */
    @Getter
        public static class ValuesBean implements Serializable {
        private String type;
        /**
         * value is text; parse it before charting, e.g. "7.8" to 7.8f.
         */
        private String value;
    }
}
