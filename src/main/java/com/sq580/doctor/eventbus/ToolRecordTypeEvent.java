package com.sq580.doctor.eventbus;

/**
 * Keeps the list and chart record tabs on the same day range: from is the posting tab
 * (1 list, 2 chart), type the range in days.
 */
public class ToolRecordTypeEvent {

    private final int mFrom;
    private final int mType;

    public ToolRecordTypeEvent(int from, int type) {
        mFrom = from;
        mType = type;
    }

    public int getFrom() {
        return mFrom;
    }

    public int getType() {
        return mType;
    }
}
