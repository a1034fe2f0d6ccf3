package com.sq580.lib.frame.net.base;

/**
 * One page of data together with the total number of rows on the server.
 */
public class PageWrapper<T> {
    private final T mData;
    private final int mTotal;

    /**
     * total is the server's row count, not the size of data, so it can exceed one page.
     */
    public PageWrapper(T data, int total) {
        mData = data;
        mTotal = total;
    }

    public T getData() {
        return mData;
    }

    public int getTotal() {
        return mTotal;
    }
}
