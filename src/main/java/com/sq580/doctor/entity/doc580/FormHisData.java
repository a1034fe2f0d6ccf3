/*
 * Holds one parsed response in which Gson maps the keys err, errmsg, encrypted and data onto
 * fields, with data nested as a FormHisBean and that bean's imgary as a list of FormHisImage.
 * Callers read the wrapper's status fields first and then walk data and its image list through
 * plain getters; these classes share no state beyond the object graph Gson builds. Keys missing
 * from the JSON leave ints at 0, booleans false and references null, so data and imgary must be
 * null-checked before use.
 */
package com.sq580.doctor.entity.doc580;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormHisData {

    /**
     * Status code taken from "err"; a reply without that key reads as 0, the same as an explicit
     * 0.
     */
    @SerializedName("err")
    private int err;
    @SerializedName("errmsg")
    private String errmsg;
    @SerializedName("encrypted")
    private boolean encrypted;
    /**
     * Nested payload; it stays null when the reply has no "data" object, so getData() may return
     * null.
     */
    @SerializedName("data")
    private FormHisBean data;

    public int getErr() {
        return err;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public FormHisBean getData() {
        return data;
    }

    public void setData(FormHisBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "FormHisData{" +
                "err=" + err +
                ", errmsg='" + errmsg + '\'' +
                ", encrypted=" + encrypted +
                ", data=" + data +
                '}';
    }

    /**
     * Payload of the response; Gson fills each field on its own, and none of them is derived from
     * another.
     */
    public static class FormHisBean {

        @SerializedName("name")
        private String name;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("doctype")
        private int doctype;
        @SerializedName("comment")
        private String comment;
        /**
         * Read exactly as given; nothing here ties it to the size of imgary, so a count of 3
         * beside a two-entry list is possible, and loops should use the list size.
         */
        @SerializedName("imgcount")
        private int imgcount;
        @SerializedName("docname")
        private String docname;
        @SerializedName("hostpital")
        private String hostpital;
        @SerializedName("docdate")
        private String docdate;
        /**
         * List Gson builds from the "imgary" array in array order; getImgary returns this same
         * instance, so changes made through it alter this bean.
         */
        @SerializedName("imgary")
        private List<FormHisImage> imgary;


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getDoctype() {
            return doctype;
        }

        public void setDoctype(int doctype) {
            this.doctype = doctype;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getImgcount() {
            return imgcount;
        }

        public void setImgcount(int imgcount) {
            this.imgcount = imgcount;
        }

        public List<FormHisImage> getImgary() {
            return imgary;
        }

        public void setImgary(List<FormHisImage> imgary) {
            this.imgary = imgary;
        }

        public String getDocname() {
            return docname;
        }

        public void setDocname(String docname) {
            this.docname = docname;
        }

        public String getHostpital() {
            return hostpital;
        }

        public void setHostpital(String hostpital) {
            this.hostpital = hostpital;
        }

        public String getDocdate() {
            return docdate;
        }

        public void setDocdate(String docdate) {
            this.docdate = docdate;
        }

        /**
         * The text covers name, mobile, doctype, comment, imgcount and imgary; docname, hostpital
         * and docdate do not appear in it.
         */
        @Override
        public String toString() {
            return "FormHisBean{" +
                    "name='" + name + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", doctype=" + doctype +
                    ", comment='" + comment + '\'' +
                    ", imgcount=" + imgcount +
                    ", imgary=" + imgary +
                    '}';
        }

        /**
         * One entry of imgary, holding its own serial and three URL strings kept exactly as
         * received.
         */
        public static class FormHisImage {

            /**
             * Comes from the JSON; the position of an entry in imgary follows the array order, not
             * this number.
             */
            @SerializedName("serial")
            private int serial;
            @SerializedName("imgurl")
            private String imgurl;
            @SerializedName("thumburl")
            private String thumburl;
            @SerializedName("thumbpcurl")
            private String thumbpcurl;

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public String getThumburl() {
                return thumburl;
            }

            public void setThumburl(String thumburl) {
                this.thumburl = thumburl;
            }

            public String getThumbpcurl() {
                return thumbpcurl;
            }

            public void setThumbpcurl(String thumbpcurl) {
                this.thumbpcurl = thumbpcurl;
            }

            public int getSerial() {
                return serial;
            }

            public void setSerial(int serial) {
                this.serial = serial;
            }

            @Override
            public String toString() {
                return "FormHisImage{" +
                        "imgurl='" + imgurl + '\'' +
                        ", thumburl='" + thumburl + '\'' +
                        ", thumbpcurl='" + thumbpcurl + '\'' +
                        ", serial=" + serial +
                        '}';
            }
        }
    }
}
