package com.sq580.lib.frame.wigets.recyclerview.loadmore;

/**
 * Loads the next page when the list's end comes into view; answer with the container's
 * loadMoreFinish or loadMoreError.
 */
public interface LoadMoreHandler {
    /**
     * Not called again until this call is answered.
     */
    void onLoadMore(LoadMoreContainer loadMoreContainer);
}
