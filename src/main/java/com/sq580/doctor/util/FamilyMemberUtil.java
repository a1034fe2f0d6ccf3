package com.sq580.doctor.util;

import android.text.TextUtils;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;

/**
 * Texts and states of a family member (signStatus: 0 not signed, 1 awaiting audit, 2 signed).
 */
public abstract class FamilyMemberUtil {

    /**
     * The member's relation to the householder, the word of its code in the array
     * family_member_relation (a code past its end reads as the last, 其他); "" when the resident
     * has no family members.
     */
    public static String getRelationStr(int relation, boolean haveFamilyMember) {
        String[] relations = AppContext.getInstance().getResources().getStringArray(R.array.family_member_relation);
        return haveFamilyMember ? relations[Math.min(relation, relations.length - 1)] : "";
    }

    /**
     * Any status other than 1 or 2, including unknown values, reads as 未签约.
     */
    public static String getSignStatus(int signStatus) {
        switch (signStatus) {
            case 1:
                return "待审核";
            case 2:
                return "已签约";
            default:
                return "未签约";
        }
    }

    /**
     * The signing period "begin 至 end", "" when either end is missing.
     */
    public static String getValidityTime(String begin, String end) {
        return TextUtils.isEmpty(begin) || TextUtils.isEmpty(end) ? "" : begin + " 至 " + end;
    }

    /**
     * True while the member has no signing to show.
     */
    public static boolean isNoSign(int signStatus) {
        // Status 1 (awaiting audit) also counts as no signing.
        return signStatus != 2;
    }

    /**
     * True when the member can be signed (neither signed nor awaiting audit).
     */
    public static boolean showSignView(int signStatus) {
        // An unknown status hides the sign view, although getSignStatus shows it as 未签约.
        return signStatus == 0;
    }
}
