package com.sq580.doctor.eventbus;

/**
 * The vote state of the push message at a list position, after the detail screen changed it.
 */
public class VoteEvent {

    private final int mPosition;
    private final int mSelfVote;
    private final int mVotes;

    public VoteEvent(int position, int selfVote, int votes) {
        mPosition = position;
        mSelfVote = selfVote;
        mVotes = votes;
    }

    public int getPosition() {
        return mPosition;
    }

    public int getSelfVote() {
        return mSelfVote;
    }

    public int getVotes() {
        return mVotes;
    }
}
