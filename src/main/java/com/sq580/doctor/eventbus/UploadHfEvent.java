package com.sq580.doctor.eventbus;

import com.sq580.doctor.database.HealthForm;

/**
 * Asks the upload service to send a health form.
 */
public class UploadHfEvent {

    private final HealthForm mHealthForm;

    public UploadHfEvent(HealthForm healthForm) {
        mHealthForm = healthForm;
    }

    public HealthForm getHealthForm() {
        return mHealthForm;
    }
}
