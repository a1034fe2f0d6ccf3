package com.sq580.doctor.entity.sq580;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The resident tags to pick from; the server's bare array is wrapped as "tags" before parsing.
 */
@Getter
public class TagsData {
    private List<TagsEntity> tags;

    /**
     * One tag; select is the local pick state.
     */
    @Getter
    public static class TagsEntity {
        private int id;
        private String tagUuid;
        private String name;
        /**
         * transient, so Gson neither reads nor writes select, and it starts false.
         */
        @Setter
        private transient boolean select;

        /**
         * Only name is set here; id stays 0 and tagUuid stays null.
         */
        public TagsEntity(String name) {
            this.name = name;
        }
    }
}
