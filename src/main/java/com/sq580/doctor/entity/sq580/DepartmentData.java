package com.sq580.doctor.entity.sq580;

import java.util.List;

import lombok.Getter;

/**
 * The departments or doctor titles to pick from; the server's bare array is wrapped as
 * "departments" before parsing.
 */
@Getter
public class DepartmentData {
    private List<DepartmentsBean> departments;

    /**
     * Only name is kept; parsing ignores any other keys of each entry.
     */
    @Getter
        public static class DepartmentsBean {
        private String name;
    }
}
