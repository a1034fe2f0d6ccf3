package com.sq580.doctor.eventbus;

/**
 * What changed in the wallet: 1 reward account, 2 balance, 3 identity.
 */
public class WalletChangeEvent {

    private final int mType;

    public WalletChangeEvent(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }
}
