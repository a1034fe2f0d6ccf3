/*
 * A RelativeLayout that wraps content children declared in XML and appends a loading view and an
 * empty view after them, switching which children are visible. The constructor picks the two
 * layout ids. `onFinishInflate` inflates and adds both views, then shows content. `showContent`,
 * `showLoading` and `showEmpty` all route through `showView`, which sets the visibility of every
 * child. Status views that implement `LoadingUIHandler` or `EmptyUIHandler` also get show, hide
 * and type callbacks.
 */
package com.sq580.lib.frame.wigets.statusview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sq580.lib.frame.R;
import com.sq580.lib.frame.wigets.loading.LoadingUIHandler;
import com.sq580.lib.frame.wigets.statusview.empty.EmptyUIHandler;

/**
 * 异常状态展示View
 */
public class StatusView extends RelativeLayout {

    /**
     * Template for every status view added; each gets its own copy and fills the parent.
     */
    public static final RelativeLayout.LayoutParams DEFAULT_LAYOUT_PARAMS = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    public LayoutInflater mInflater;
    public View mEmptyView;
    public View mLoadingView;
    public int mLoadingRes;
    public int mEmptyRes;
    public int mEmptyType;

    public StatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StatusView);
        try {
            // If the attribute is absent, the library's default empty and loading layouts are
            // used.
            mEmptyRes = typedArray.getResourceId(R.styleable.StatusView_layout_empty, R.layout.layout_status_view_default_empty);
            mLoadingRes = typedArray.getResourceId(R.styleable.StatusView_layout_loading, R.layout.layout_status_view_default_loading);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Runs after the XML children are added, so the status views come last in child order and
        // draw above the content.
        mInflater = LayoutInflater.from(getContext());
        mEmptyView = mInflater.inflate(mEmptyRes, null);
        mLoadingView = mInflater.inflate(mLoadingRes, null);
        addStatusView(mLoadingView, mEmptyView);
        // Start in content mode.
        showContent();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mInflater = null;
    }

    public void showContent() {
        showView(null);
    }

    public void showLoading() {
        showView(mLoadingView);
        if (mLoadingView instanceof LoadingUIHandler) {
            ((LoadingUIHandler) mLoadingView).onShowLoading();
        }
    }

    /**
     * The type is stored only when the empty view implements `EmptyUIHandler`. Otherwise the call
     * is ignored, and `getEmptyType` keeps its previous value (0 initially).
     */
    private void setEmptyType(int emptyType) {
        if (mEmptyView instanceof EmptyUIHandler) {
            mEmptyType = emptyType;
            ((EmptyUIHandler) mEmptyView).setEmptyType(emptyType);
        }
    }

    public void showEmpty() {
        showView(mEmptyView);
    }

    public void showEmpty(int emptyType) {
        setEmptyType(emptyType);
        showEmpty();
    }

    public int getEmptyType() {
        return mEmptyType;
    }

    /**
     * With a null argument (content mode), only children implementing a handler interface are
     * hidden. Any other child stays visible, including a status view whose root implements neither
     * interface. With a view argument, exactly that child is shown and all others, content
     * included, become GONE.
     */
    public final void showView(View view) {
        for (int i = 0, childCount = getChildCount(); i < childCount; i++) {
            View child = getChildAt(i);
            // Fires once for each child that is not the loading view, so one call can notify the
            // loading view several times, even when loading is being shown.
            if (child != mLoadingView && mLoadingView instanceof LoadingUIHandler) {
                ((LoadingUIHandler) mLoadingView).onHideLoading();
            }
            if (view == null) {
                if (child instanceof LoadingUIHandler || child instanceof EmptyUIHandler) {
                    child.setVisibility(GONE);
                } else {
                    child.setVisibility(VISIBLE);
                }
            } else {
                child.setVisibility(view == child ? VISIBLE : GONE);
            }
        }
    }

    /**
     * Valid only after `onFinishInflate`; before that `mEmptyView` is still null.
     */
    public void setEmptyClick(OnClickListener listener) {
        mEmptyView.setOnClickListener(listener);
    }

    public final void addStatusView(View... views) {
        for (View view : views) {
            // Each view gets its own copy of the template, so no two children share a params
            // object; views are appended at the end of the child list.
            addView(view, getChildCount(), new RelativeLayout.LayoutParams(DEFAULT_LAYOUT_PARAMS));
        }
    }

}
