package com.sq580.doctor.entity.doc580;

import com.sq580.doctor.net.DataErrorMes;

import lombok.Getter;

/**
 * The resident name found for a phone number; data holds no name when nothing matched.
 */
@Getter
public class PeopleNameData extends DataErrorMes {
    private PeopleName data;

    @Getter
        public static class PeopleName {
        /**
         * May hold no name when no resident matched the phone number; check it before showing.
         */
        private String name;
    }
}
