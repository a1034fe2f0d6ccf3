package com.sq580.doctor.entity.doc580;

import com.sq580.doctor.net.DataErrorMes;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

/**
 * One page of sent health forms; total counts all pages.
 */
@Getter
public class FormHisListData extends DataErrorMes {
    private int total;
    /**
     * Entries of this page only; total counts all pages.
     */
    private List<FormHisListBean> data;

    /**
     * One sent form; doctype 2 is a health form, any other a medical record. Serializable as it
     * travels to the history details screen.
     */
    @Getter
        public static class FormHisListBean implements Serializable {
        private String did;
        private String name;
        /**
         * 2 means a health form. Any other value, including 0, means a medical record.
         */
        private int doctype;
        private String docdate;
    }
}
