/*
 * Tests the family list reached from a resident's details. It checks the members' sign statuses
 * and that tapping the first member opens a detail screen showing that member's age, sex, signing
 * period, tags and service package.
 */
package com.sq580.doctor.ui.activity.family;

import static org.junit.Assert.assertEquals;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.family.FamilyMember;
import com.sq580.doctor.entity.sq580.family.FamilyMemberDetail;
import com.sq580.doctor.ui.fragment.addressbook.ResidentsTest;

import org.junit.Test;

import java.time.LocalDate;
import java.time.Period;
import java.util.List;

public class FamilyMemberListActivityTest extends ResidentsTest {

    @Test
    public void listsTheFamilyAndShowsASignedMembersSigning() {
        details("李华").findViewById(R.id.family_rl).performClick();
        FamilyMemberListActivity family = open(FamilyMemberListActivity.class);
        await("the family", () -> family.mAdapter.getItemCount() == 2);
        List<FamilyMember> members = family.mAdapter.getData();
        // The first member has sign status 2 and the second 0. The test taps the first one, the
        // signed member.
        assertEquals(2, members.get(0).getSignStatus());
        assertEquals(0, members.get(1).getSignStatus());
        tapAt(family.mBinding.optimumRv.getRecyclerView(), 0, R.id.family_member_ll);
        FamilyMemberDetailActivity member = open(FamilyMemberDetailActivity.class);
        await("the member", () -> member.mBinding.getFamilyMemberDetail() != null);
        FamilyMemberDetail detail = member.mBinding.getFamilyMemberDetail();
        // The expected age is worked out from the birth date and today's date, so the assertion
        // holds in any year.
        assertEquals(Period.between(LocalDate.of(1956, 3, 15), LocalDate.now()).getYears(), detail.getAge());
        assertEquals("男", detail.getSex());
        assertEquals("2024-03-02", detail.getSignBegin());
        assertEquals("2026-03-02", detail.getSignEnd());
        assertEquals("高血压、老年人", detail.getTags());
        assertEquals("高血压套餐", detail.getServicePkgs().get(0).getPackName());
        // The detail screen's list holds exactly one row.
        assertEquals(1, member.mAdapter.getItemCount());
    }
}
