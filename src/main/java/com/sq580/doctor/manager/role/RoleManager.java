package com.sq580.doctor.manager.role;

import com.sq580.doctor.entity.insurance.idtoken.IdTokenData;
import com.sq580.doctor.entity.insurance.idtoken.UserVolist;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.net.HttpUrl;

/**
 * Holds the role of the logged-in account: an insurance doctor when the id token names the
 * resource HttpUrl.INSURANCE_DOCTOR_RESOURCE_ID, else a normal doctor.
 */
public enum RoleManager {
    INSTANCE;

    private Role mRole = Role.DOCTOR;

    /**
     * Reads the role from TempBean's id token; runs whenever the doctor info is set.
     */
    public void init() {
        mRole = Role.DOCTOR;
        IdTokenData idTokenData = TempBean.INSTANCE.getIdTokenData();
        if (idTokenData != null && idTokenData.getUserVolist() != null) {
            for (UserVolist user : idTokenData.getUserVolist()) {
                if (HttpUrl.INSURANCE_DOCTOR_RESOURCE_ID.equals(user.getResourceId())) {
                    mRole = Role.INSURANCE_DOCTOR;
                }
            }
        }
    }

    public Role getRole() {
        return mRole;
    }
}
