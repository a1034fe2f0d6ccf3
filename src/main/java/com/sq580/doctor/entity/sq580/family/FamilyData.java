/*
 * Pairs a family member with a flag saying whether one exists, so both travel through one
 * Serializable object. The flag is set by the caller and is not derived from the member, so
 * keeping the two in step is up to whoever builds the object.
 */
package com.sq580.doctor.entity.sq580.family;

import java.io.Serializable;

public class FamilyData implements Serializable {

    private FamilyMember familyMember;
    private boolean haveFamilyMember;

    public FamilyData(FamilyMember familyMember, boolean haveFamilyMember) {
        this.familyMember = familyMember;
        this.haveFamilyMember = haveFamilyMember;
    }

    public FamilyMember getFamilyMember() {
        return familyMember;
    }

    public void setFamilyMember(FamilyMember familyMember) {
        this.familyMember = familyMember;
    }

    public boolean isHaveFamilyMember() {
        return haveFamilyMember;
    }

    public void setHaveFamilyMember(boolean haveFamilyMember) {
        this.haveFamilyMember = haveFamilyMember;
    }
}
