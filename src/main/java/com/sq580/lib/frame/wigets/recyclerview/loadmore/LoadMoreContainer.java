/*
 * Registers itself as the RecyclerView's scroll listener and, on each scroll, checks how close the
 * last visible item is to the end. tryLoadMore passes control to the handler only when no load is
 * running, no error is pending and more is known to exist. The handler must answer with
 * loadMoreFinish or loadMoreError; both clear mLoading and tell the UI handler the outcome.
 */
package com.sq580.lib.frame.wigets.recyclerview.loadmore;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Load-more state of a RecyclerView: when the last row comes within numberBeforeMore rows of the
 * view, the handler loads the next page (once at a time, and only while the last answer said there
 * is more).
 */
public class LoadMoreContainer extends RecyclerView.OnScrollListener {

    public LoadMoreHandler mLoadMoreHandler;
    public LoadMoreUiHandler mLoadMoreUiHandler;
    public int mNumberBeforeMore;
    public boolean mLoading;
    /**
     * Starts false, so scrolling loads nothing until a loadMoreFinish has reported hasMore.
     */
    public boolean mHasMore;
    /**
     * While set, scrolling triggers nothing; only a tap on a View UI handler, or a loadMoreFinish,
     * clears it.
     */
    public boolean mError;

    public LoadMoreContainer(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(this);
    }

    public void setLoadMoreHandler(LoadMoreHandler loadMoreHandler, LoadMoreUiHandler loadMoreUiHandler) {
        mLoadMoreHandler = loadMoreHandler;
        mLoadMoreUiHandler = loadMoreUiHandler;
        // A tap retries only after an error; mError is cleared first because tryLoadMore refuses
        // while it is set.
        if (loadMoreUiHandler instanceof View) {
            ((View) loadMoreUiHandler).setOnClickListener(v -> {
                if (mError) {
                    mError = false;
                    tryLoadMore();
                }
            });
        }
    }

    public LoadMoreHandler getLoadMoreHandler() {
        return mLoadMoreHandler;
    }

    public void setNumberBeforeMoreIsCalled(int numberBeforeMore) {
        mNumberBeforeMore = numberBeforeMore;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        int last;
        if (lm instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            // Staggered grids report one last position per span; the largest one is used.
            last = 0;
            for (int position : ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        } else {
            return;
        }
        // E.g. with 20 items and numberBeforeMore 3, a load starts once item 16 is visible; -1,
        // meaning no visible item, is skipped.
        if (last >= 0 && last >= lm.getItemCount() - 1 - mNumberBeforeMore) {
            tryLoadMore();
        }
    }

    public final void tryLoadMore() {
        if (mLoading || !mHasMore || mError || mLoadMoreHandler == null) {
            return;
        }
        // Set before the handler is called, so a handler that answers synchronously still leaves
        // mLoading false.
        mLoading = true;
        if (mLoadMoreUiHandler != null) {
            mLoadMoreUiHandler.onWaitToLoadMore(this);
        }
        mLoadMoreHandler.onLoadMore(this);
    }

    /**
     * @param empty   nothing is loaded at all
     * @param hasMore another page can be loaded
     */
    public void loadMoreFinish(boolean empty, boolean hasMore) {
        mLoading = false;
        mError = false;
        mHasMore = hasMore;
        if (mLoadMoreUiHandler != null) {
            mLoadMoreUiHandler.onLoadFinish(this, empty, hasMore);
        }
    }

    public void loadMoreError(int errorCode, String errorMessage) {
        mLoading = false;
        mError = true;
        if (mLoadMoreUiHandler != null) {
            mLoadMoreUiHandler.onLoadError(this, errorCode, errorMessage);
        }
    }
}
