/*
 * A RelativeLayout that switches between a content view, an empty view and a loading view by
 * toggling child visibility. onFinishInflate inflates the empty and loading layouts and adds them
 * at index 0, recording their ids in hiddenViewIds. It then calls showContent, which adds the
 * content layout if one is configured. showChildById shows only the child with a given id, while
 * refreshVisibility hides every recorded id and shows the rest. A detach removes the empty and
 * loading views and clears the recorded ids, so the next showEmpty or showLoading adds a newly
 * inflated view.
 */
package com.rallavel.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.rallavel.lib.empty.EmptyLayout;
import com.rallavel.lib.loading.LoadingLayout;

import java.util.ArrayList;

public class StatusView extends RelativeLayout {

    /**
     * Template params; every addView call on every StatusView gets its own copy.
     */
    public static final RelativeLayout.LayoutParams MATCH_PARENT_PARAMS = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    /**
     * Kept so it can be attached to an empty view created later, either by showEmptyView or at
     * once by setEmptyClick.
     */
    public OnClickListener emptyClickListener; //点击事件
    public View contentView;//展示内容
    public View emptyView;//空页面
    public View loadingView;//加载页面
    public LayoutInflater inflater;//布局填充器
    public LoadingLayout loadingLayout;//加载布局
    public EmptyLayout emptyLayout;//空布局

    /**
     * Layout ids from XML; the content id defaults to 0, meaning no content layout is inflated,
     * while empty and loading default to bundled layouts.
     */
    public int contentLayoutId;
    public int emptyLayoutId;
    public int loadingLayoutId;

    /**
     * Passed to the EmptyLayout each time the empty view is shown, so a change takes effect on the
     * next showEmpty call.
     */
    public int emptyType;
    /**
     * Created in onFinishInflate, so addChildView and refreshVisibility need that to have run
     * first.
     */
    public ArrayList<Integer> hiddenViewIds; //管理控件id集合
    /**
     * Makes showEmptyView attach the listener only once; reset on detach so a newly created empty
     * view gets it again.
     */
    public boolean emptyClickAttached;//是否已添加点击事件

    public StatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StatusView);

        try {
            contentLayoutId = typedArray.getResourceId(R.styleable.StatusView_layout_content, 0);
            emptyLayoutId = typedArray.getResourceId(R.styleable.StatusView_layout_empty, R.layout.layout_default_empty);
            loadingLayoutId = typedArray.getResourceId(R.styleable.StatusView_layout_loading, R.layout.layout_default_loading);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Views are tracked by id, not by reference, so refreshVisibility also hides any other child
     * with the same id, including View.NO_ID. Index 0 places the view first in drawing order,
     * beneath existing children.
     */
    public final void addChildView(View view, RelativeLayout.LayoutParams layoutParams) {
        hiddenViewIds.add(view.getId());
        addView(view, 0, new RelativeLayout.LayoutParams(layoutParams));
    }

    /**
     * Null arrays and null entries are skipped; an exception from removeView is caught and
     * ignored, which ends the loop.
     */
    public final void removeViews(View... views) {
        if (views == null) {
            return;
        }

        try {
            for (View view : views) {
                if (view != null) {
                    removeView(view);
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * loadingLayout is only set in showLoadingView, so this does nothing until a LoadingLayout has
     * been shown.
     */
    public final void stopLoading() {
        if (loadingLayout != null) {
            loadingLayout.stop();
        }
    }


    /**
     * 显示内容布局
     */
    public void showContent() {
        // Inflated lazily and only once; with contentLayoutId 0 nothing is added, and only the
        // children that are not recorded become visible.
        if (contentView == null) {
            if (contentLayoutId != 0) {
                contentView = inflateView(contentLayoutId);
                addView(contentView, 0, new RelativeLayout.LayoutParams(MATCH_PARENT_PARAMS));
            }
        }
        refreshVisibility();
    }

    /**
     * Stops the loading animation first, then makes every child whose id is in hiddenViewIds GONE
     * and all others VISIBLE.
     */
    public final void refreshVisibility() {
        int realCount = getChildCount();
        stopLoading();

        for (int i = 0; i < realCount; i++) {
            View child = getChildAt(i);
            child.setVisibility(hiddenViewIds.contains(child.getId()) ? GONE : VISIBLE);
        }
    }


    /**
     * The passed view is adopted only when no empty view exists. Otherwise it is dropped and the
     * existing one is reused; for example, showEmpty right after onFinishInflate inflates a view
     * that is never added.
     */
    public final void showEmptyView(View child, RelativeLayout.LayoutParams layoutParams) {
        stopLoading();
        if (emptyView == null) {
            emptyView = child;
            addChildView(emptyView, layoutParams);
        }

        // The listener and empty type are applied only when the root is an EmptyLayout; other
        // views are just shown.
        if (emptyView instanceof EmptyLayout) {
            emptyLayout = (EmptyLayout) emptyView;

            if (!emptyClickAttached) {
                if (emptyClickListener != null) {
                    emptyClickAttached = true;
                    emptyLayout.setOnClickListener(emptyClickListener);
                }
            }
            emptyLayout.setEmptyType(emptyType);
        }

        // Hides every other child, including the content and loading views.
        showChildById(emptyView.getId());
    }

    /**
     * Same reuse rule as showEmptyView; the loading animation is started on every call.
     */
    public final void showLoadingView(View child, RelativeLayout.LayoutParams layoutParams) {
        if (loadingView == null) {
            loadingView = child;
            addChildView(loadingView, layoutParams);
        }

        if (loadingView instanceof LoadingLayout) {
            loadingLayout = (LoadingLayout) loadingView;
            loadingLayout.start();
        }


        showChildById(loadingView.getId());
    }

    /**
     * Every child whose id equals id is shown, so children sharing an id are all shown together.
     */
    public final void showChildById(int id) {

        int childNum = getChildCount();

        for (int i = 0; i < childNum; i++) {
            View view = getChildAt(i);
            view.setVisibility(view.getId() == id ? VISIBLE : GONE);
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing and nulling these lets the next showEmpty or showLoading add its newly inflated
        // view.
        removeViews(emptyView, loadingView);
        emptyView = null;
        loadingView = null;
        emptyLayout = null;
        loadingLayout = null;
        emptyClickAttached = false;
        if (hiddenViewIds != null) {
            hiddenViewIds.clear();
        }
        // The inflater is cleared here and recreated on the next inflation.
        inflater = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        inflater = LayoutInflater.from(getContext());
        // Must exist before the addChildView calls below record their ids.
        hiddenViewIds = new ArrayList<>();

        // Both are inflated up front; a detach clears them, and they are inflated again when shown.
        emptyView = inflateView(emptyLayoutId);
        loadingView = inflateView(loadingLayoutId);

        // Each add goes to index 0, so once showContent runs the order is content, loading, empty,
        // then any children declared in XML.
        addChildView(emptyView, MATCH_PARENT_PARAMS);
        addChildView(loadingView, MATCH_PARENT_PARAMS);

        // The initial state shows the content and hides the empty and loading views.
        showContent();
    }


    /**
     * Inflating without a parent means the root's layout params come from the addView call, not
     * from the layout XML.
     */
    public final View inflateView(int resourceId) {
        if (inflater == null) {
            inflater = LayoutInflater.from(getContext());
        }
        return inflater.inflate(resourceId, null);
    }


    /**
     * 展示空布局
     */
    public void showEmpty() {
        View view = inflateView(emptyLayoutId);
        showEmptyView(view, MATCH_PARENT_PARAMS);
    }

    public int getEmptyType() {
        return emptyType;
    }

    /**
     * 展示加载布局视图
     */
    public void showLoading() {
        View view = inflateView(loadingLayoutId);
        showLoadingView(view, MATCH_PARENT_PARAMS);
    }


    /**
     * Attaches at once if an EmptyLayout was already shown; otherwise showEmptyView attaches it
     * later.
     */
    public void setEmptyClick(OnClickListener listener) {
        this.emptyClickListener = listener;
        if (emptyLayout != null) {
            emptyClickAttached = true;
            emptyLayout.setOnClickListener(listener);
        }
    }



    /**
     * Only stored; an empty view already on screen keeps its old type until showEmpty runs again.
     */
    public void setEmptyType(int emptyType) {
        this.emptyType = emptyType;
    }
}
