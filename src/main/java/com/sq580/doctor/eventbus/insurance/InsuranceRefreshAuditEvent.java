/*
 * Wraps one int audit count with no range check, so any value arrives as sent.
 */
package com.sq580.doctor.eventbus.insurance;

public class InsuranceRefreshAuditEvent {

    public int mAuditCount;

    public InsuranceRefreshAuditEvent(int auditCount) {
        mAuditCount = auditCount;
    }

    public int getAuditCount() {
        return mAuditCount;
    }

}
