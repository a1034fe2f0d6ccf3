/*
 * Holds one archive detail entry (time, diagnosis, prescription title and text, and remark) plus a
 * flag for whether the prescription part is shown; all fields are public, so callers may set them
 * directly or through the full constructor.
 */
package com.sq580.doctor.ui.activity.healtharchive;

public class ArchiveItemDetailTmp {
    public String time;
    public String diagnose;
    public String prescriptionTitle;
    public String prescription;
    public String remark;
    public boolean isShowPrescription;

    /**
     * Leaves every string null and the flag false until the fields are assigned.
     */
    public ArchiveItemDetailTmp() {
    }

    public ArchiveItemDetailTmp(String time, String diagnose, String prescriptionTitle, String prescription, String remark, boolean isShowPrescription) {
        this.time = time;
        this.diagnose = diagnose;
        this.prescriptionTitle = prescriptionTitle;
        this.prescription = prescription;
        this.remark = remark;
        this.isShowPrescription = isShowPrescription;
    }

    public String getPrescriptionTitle() {
        return prescriptionTitle;
    }

    /**
     * The getter is named getIsShowPrescription, not the usual isX form.
     */
    public boolean getIsShowPrescription() {
        return isShowPrescription;
    }

    public String getTime() {
        return time;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public String getPrescription() {
        return prescription;
    }

    public String getRemark() {
        return remark;
    }
}
