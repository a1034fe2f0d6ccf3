package com.sq580.lib.frame.wigets.recyclerview.loadmore;

/**
 * A load-more footer that follows the container's states.
 */
public interface LoadMoreUiHandler {

    /**
     * The footer offers a click to load the next page.
     */
    void onClickLoadMore(LoadMoreContainer container);

    /**
     * A load has started.
     */
    void onWaitToLoadMore(LoadMoreContainer container);

    /**
     * empty: nothing is loaded at all. hasMore: another page can be loaded.
     */
    void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore);

    /**
     * Further loads wait until the footer is clicked.
     */
    void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage);
}
