package com.sq580.lib.frame.wigets.recyclerview.rvhelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.R;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreUiHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrUiHandler;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDataAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.empty.EmptyLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import java.util.List;

/**
 * A RecyclerView with pull-to-refresh, load-more, a loading view and an empty view (layouts from
 * the layout_loading / layout_empty attributes). Whenever the adapter's data changes the refresh
 * ends, the loading view hides, and the list or (with no items) the empty view shows.
 */
public class OptimumRecyclerView extends FrameLayout {

    /**
     * Empty type that loadFail() shows.
     */
    public static final long EMPTY_TYPE_NET_ERROR = Integer.MAX_VALUE;

    public PtrFrameLayout mPtrLayout;
    public RecyclerView mRecyclerView;
    public View mEmptyView;
    public View mLoadingView;
    public LoadMoreContainer mLoadMoreContainer;
    public View mFooterView;
    public long mEmptyType;
    public RecyclerView.Adapter mAdapter;
    /**
     * Set while the footer is put in, which changes no data.
     */
    public boolean mSettingFooter;

    /**
     * Each change to the adapter's items ends the refresh and swaps between the list and the empty
     * view.
     */
    public final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Skipped while putFooter runs, so that adding the footer row does not end a refresh
            // or hide the loading view.
            if (!mSettingFooter) {
                showListOrEmpty();
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            showListOrEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            showListOrEmpty();
        }
    };

    public OptimumRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int emptyRes;
        int loadingRes;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OptimumRecyclerView);
        // The typed array is recycled even if reading an attribute throws.
        try {
            emptyRes = a.getResourceId(R.styleable.OptimumRecyclerView_layout_empty, R.layout.layout_rv_default_empty);
            loadingRes = a.getResourceId(R.styleable.OptimumRecyclerView_layout_loading, R.layout.layout_rv_default_loading);
        } finally {
            a.recycle();
        }
        LayoutInflater.from(context).inflate(R.layout.layout_rvhelper, this);
        mPtrLayout = findViewById(R.id.ptr_layout);
        mRecyclerView = findViewById(R.id.load_more_container);
        // Both stubs are inflated once, here, and start hidden, so only the pull frame shows until
        // data arrives.
        mEmptyView = inflateStub(R.id.empty_view_stub, emptyRes);
        mLoadingView = inflateStub(R.id.loading_view_stub, loadingRes);
        mLoadMoreContainer = new LoadMoreContainer(mRecyclerView);
    }

    public final View inflateStub(int stubId, int layoutRes) {
        ViewStub stub = findViewById(stubId);
        stub.setLayoutResource(layoutRes);
        // A ViewStub can be inflated only once, so each stub id is used by this one call.
        View view = stub.inflate();
        view.setVisibility(GONE);
        return view;
    }

    /**
     * Also sets the list's (the frame's own is set while the list does not exist yet).
     */
    @Override
    public void setOverScrollMode(int overScrollMode) {
        super.setOverScrollMode(overScrollMode);
        if (mRecyclerView != null) {
            mRecyclerView.setOverScrollMode(overScrollMode);
        }
    }

    @Override
    public void setVerticalScrollBarEnabled(boolean enabled) {
        // Needs the same null check as setOverScrollMode.
        super.setVerticalScrollBarEnabled(enabled);
        if (mRecyclerView != null) {
            mRecyclerView.setVerticalScrollBarEnabled(enabled);
        }
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public PtrFrameLayout getPtrLayout() {
        return mPtrLayout;
    }

    public View getEmptyLayout() {
        return mEmptyView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // The old adapter is unregistered first, so its later changes no longer switch this view's
        // list and empty views.
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
        mAdapter = adapter;
        mRecyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            // Called after registering; the mSettingFooter flag keeps the resulting onChanged from
            // counting as a data change.
            putFooter();
        }
    }

    /**
     * Turns pull-to-refresh on, with the given header (a PtrUiHandler follows the pull).
     */
    public void setRefreshListener(OnRefreshListener listener, View headerView) {
        mPtrLayout.setHeaderView(headerView);
        if (headerView instanceof PtrUiHandler) {
            mPtrLayout.addPtrUIHandler((PtrUiHandler) headerView);
        }
        mPtrLayout.setOnRefreshListener(listener);
    }

    /**
     * Turns load-more on; the footer (a LoadMoreUiHandler) shows as the last row.
     */
    public void setLoadMoreHandler(LoadMoreHandler handler, View footerView) {
        mFooterView = footerView;
        // A footer that is not a LoadMoreUiHandler is still shown, but the container gets no UI
        // handler for it.
        mLoadMoreContainer.setLoadMoreHandler(handler, footerView instanceof LoadMoreUiHandler ? (LoadMoreUiHandler) footerView : null);
        putFooter();
    }

    public final void putFooter() {
        if (mFooterView != null && mAdapter instanceof BaseDataAdapter) {
            // setFooterView notifies a full change only because the row count grows by one. The
            // flag stops the observer from treating this as new data.
            mSettingFooter = true;
            ((BaseDataAdapter) mAdapter).setFooterView(mFooterView);
            mSettingFooter = false;
        }
    }

    public LoadMoreHandler getLoadMoreHandler() {
        return mLoadMoreContainer.getLoadMoreHandler();
    }

    /**
     * Load-more starts when the last row is this many rows from coming into view.
     */
    public void setNumberBeforeMoreIsCalled(int number) {
        mLoadMoreContainer.setNumberBeforeMoreIsCalled(number);
    }

    public void loadMoreFinish(boolean empty, boolean hasMore) {
        mLoadMoreContainer.loadMoreFinish(empty, hasMore);
    }

    public void loadMoreError(int errorCode, String errorMessage) {
        mLoadMoreContainer.loadMoreError(errorCode, errorMessage);
    }

    public void refreshComplete() {
        mPtrLayout.refreshComplete();
    }

    /**
     * The empty view's type (what it says), used the next time the list has no items.
     */
    public void setEmptyType(long emptyType) {
        mEmptyType = emptyType;
        // The type is stored even for a plain empty view, so getEmptyType and setEmptyOnClick
        // still see it.
        if (mEmptyView instanceof EmptyLayout) {
            ((EmptyLayout) mEmptyView).setEmptyType(emptyType);
        }
    }

    public long getEmptyType() {
        return mEmptyType;
    }

    /**
     * The current type is applied again, since an EmptyLayout builds its link with the listener it
     * holds at setEmptyType.
     */
    public void setEmptyOnClick(View.OnClickListener listener) {
        mEmptyView.setOnClickListener(listener);
        setEmptyType(mEmptyType);
    }

    /**
     * Shows the loading view until the adapter's data next changes.
     */
    public void showLoadingView() {
        mLoadingView.setVisibility(VISIBLE);
        // Hiding the pull frame also hides the list until showListOrEmpty or hideLoadingView runs.
        mPtrLayout.setVisibility(GONE);
        mEmptyView.setVisibility(GONE);
    }

    public void hideLoadingView() {
        mLoadingView.setVisibility(GONE);
        mEmptyView.setVisibility(GONE);
        // The frame shows even when there are no items; the empty view stays hidden.
        mPtrLayout.setVisibility(VISIBLE);
    }

    /**
     * Scrolls the row at position to the top (or into view, for a non-linear layout).
     */
    public void move(int position) {
        // A negative position is ignored.
        if (position < 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            mRecyclerView.scrollToPosition(position);
        }
    }

    /**
     * A page arrived: replaces (refresh) or extends the items; load-more stays on while fewer than
     * rowCount items are held.
     */
    public void loadSuccess(boolean isRefresh, List list, int rowCount, long emptyType) {
        // Set before the items change, because the change notification may show the empty view at
        // once.
        setEmptyType(emptyType);
        putPage(isRefresh, list);
        int size = getDataAdapter().getData().size();
        // With rowCount 20, a list holding 15 items keeps load-more on and one holding 20 turns it
        // off. With rowCount 0, load-more always ends.
        loadMoreFinish(size == 0, size < rowCount);
    }

    public void loadSuccess(boolean isRefresh, List list, int rowCount) {
        loadSuccess(isRefresh, list, rowCount, mEmptyType);
    }

    /**
     * The whole list arrived at once.
     */
    public void loadSuccess(boolean isRefresh, List list, long emptyType) {
        // rowCount 0, so load-more always ends here.
        loadSuccess(isRefresh, list, 0, emptyType);
    }

    public void loadSuccess(List list, long emptyType) {
        loadSuccess(true, list, 0, emptyType);
    }

    public void loadSuccess(List list) {
        loadSuccess(true, list, 0, mEmptyType);
    }

    /**
     * A page arrived: load-more stays on while page is below maxPage.
     */
    public void loadPageSuccess(boolean isRefresh, List list, int page, int maxPage, long emptyType) {
        setEmptyType(emptyType);
        putPage(isRefresh, list);
        // For example, page 2 of 3 keeps load-more on, and page 3 of 3 turns it off.
        loadMoreFinish(getDataAdapter().getData().isEmpty(), page < maxPage);
    }

    /**
     * A failed refresh empties the list and shows the empty view with emptyType; a failed next page
     * only marks load-more as failed.
     */
    public void loadFail(boolean isRefresh, long emptyType) {
        // Called directly because the load-more path notifies no data change, so the observer
        // would not end the refresh.
        mPtrLayout.refreshComplete();
        if (isRefresh) {
            // Set before clear(), since clear's notification shows the empty view with the current
            // type.
            setEmptyType(emptyType);
            getDataAdapter().clear();
        } else {
            loadMoreError(-1, "");
        }
    }

    public void loadFail(long emptyType) {
        loadFail(true, emptyType);
    }

    /**
     * A refresh when no items are held, else a failed next page.
     */
    public void loadFail() {
        // Held items survive: a failure with items only marks load-more as failed, and the type
        // passed is not applied.
        loadFail(getDataAdapter().getData().isEmpty(), EMPTY_TYPE_NET_ERROR);
    }

    public final BaseDataAdapter getDataAdapter() {
        // The load and fail methods need a BaseDataAdapter; any other adapter makes this cast
        // throw ClassCastException.
        return (BaseDataAdapter) mAdapter;
    }

    public final void putPage(boolean isRefresh, List list) {
        if (isRefresh) {
            getDataAdapter().update(list);
        } else {
            // An empty or null page notifies nothing, so the observer does not run for it.
            getDataAdapter().addAll(list);
        }
    }

    /**
     * Shows the list or, with no items, the empty view.
     */
    public final void showListOrEmpty() {
        mPtrLayout.refreshComplete();
        // For a BaseDataAdapter the data is checked, not getItemCount. An empty list with a footer
        // has an item count of 1.
        boolean empty = mAdapter instanceof BaseDataAdapter ? ((BaseDataAdapter) mAdapter).getData().isEmpty() : mAdapter.getItemCount() == 0;
        mLoadingView.setVisibility(GONE);
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        mPtrLayout.setVisibility(empty ? GONE : VISIBLE);
    }
}
