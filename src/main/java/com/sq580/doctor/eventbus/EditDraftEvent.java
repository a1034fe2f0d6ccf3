package com.sq580.doctor.eventbus;

import com.sq580.doctor.database.HealthForm;

/**
 * Opens a stored health form draft in the upload screen.
 */
public class EditDraftEvent {

    private final HealthForm mHealthForm;

    public EditDraftEvent(HealthForm healthForm) {
        mHealthForm = healthForm;
    }

    public HealthForm getHealthForm() {
        return mHealthForm;
    }
}
