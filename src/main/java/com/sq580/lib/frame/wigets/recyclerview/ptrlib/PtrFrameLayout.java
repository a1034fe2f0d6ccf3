/*
 * Pull-to-refresh frame holding one header view and one content view, both shifted down by
 * mIndicator.mCurrentPos. dispatchTouchEvent watches a drag, takes it from the content once the
 * pull passes the touch slop, and moves the views through movePos; release goes to onRelease,
 * which either starts a refresh and holds the header open or animates back. mStatus moves from
 * INIT to PREPARE on the first move, LOADING at startRefresh, COMPLETE at refreshComplete, and
 * back to INIT through reset once the offset returns to 0. Every UI handler hears each change.
 */
package com.sq580.lib.frame.wigets.recyclerview.ptrlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh frame: a finger pull moves its content down and shows the header above it;
 * released past the header's height it refreshes, holding the header until refreshComplete.
 */
public class PtrFrameLayout extends ViewGroup {

    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    /**
     * One of the four PTR_STATUS values; only the methods below change it.
     */
    public byte mStatus = PTR_STATUS_INIT;
    public View mHeaderView;
    public View mContent;
    /**
     * mCurrentPos is the current downward offset in pixels and mHeaderHeight the header's measured
     * height.
     */
    public final PtrIndicator mIndicator = new PtrIndicator();
    public final List<PtrUiHandler> mUiHandlers = new ArrayList<>();
    public OnRefreshListener mRefreshListener;
    public boolean mDisableWhenHorizontalMove;
    /**
     * Set once a move turns out mainly horizontal and kept until the next press.
     */
    public boolean mPreventForHorizontal;
    public boolean mDragging;
    public int mTouchSlop;
    public float mDownX;
    public float mDownY;
    public float mLastY;
    public ValueAnimator mAnimator;

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Any other child becomes the content, so the last non-header child added wins.
        if (child != mHeaderView) {
            mContent = child;
        }
    }

    public void setHeaderView(View header) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeaderView = header;
        // mHeaderView is set before addView so onViewAdded does not take the header as content.
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addPtrUIHandler(PtrUiHandler handler) {
        if (!mUiHandlers.contains(handler)) {
            mUiHandlers.add(handler);
        }
    }

    /**
     * Without a listener the frame does not react to pulls.
     */
    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        mRefreshListener = refreshListener;
    }

    /**
     * Leaves a mostly horizontal move to the content (e.g. a swipeable row).
     */
    public void disableWhenHorizontalMove(boolean disable) {
        mDisableWhenHorizontalMove = disable;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            // Recorded on every measure so the refresh offset follows the header's real height.
            mIndicator.mHeaderHeight = mHeaderView.getMeasuredHeight();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        // The content's top is moved down by the offset and the header ends exactly at that top,
        // so a relayout keeps the position movePos set.
        int top = getPaddingTop() + mIndicator.mCurrentPos;
        if (mHeaderView != null) {
            mHeaderView.layout(left, top - mHeaderView.getMeasuredHeight(), left + mHeaderView.getMeasuredWidth(), top);
        }
        if (mContent != null) {
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Without content, header or listener every event goes straight to the children.
        if (!isEnabled() || mContent == null || mHeaderView == null || mRefreshListener == null) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A running animation is stopped so the finger takes over from wherever the header
                // stands.
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                mDownX = e.getX();
                mDownY = e.getY();
                mLastY = mDownY;
                mDragging = false;
                mPreventForHorizontal = false;
                super.dispatchTouchEvent(e);
                // Always true, so the frame keeps receiving the gesture even when no child takes
                // the press.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - mLastY;
                mLastY = e.getY();
                if (!mDragging) {
                    float dx = Math.abs(e.getX() - mDownX);
                    float totalY = e.getY() - mDownY;
                    // Horizontal means more than the slop sideways and more sideways than vertical
                    // since the press.
                    if (mDisableWhenHorizontalMove && dx > mTouchSlop && dx > Math.abs(totalY)) {
                        mPreventForHorizontal = true;
                    }
                    // A pull needs the content scrolled to its top; a push needs the header partly
                    // shown, so it can be pushed back up.
                    boolean pull = totalY > mTouchSlop && !mContent.canScrollVertically(-1);
                    boolean push = totalY < -mTouchSlop && mIndicator.mCurrentPos > 0;
                    if (mPreventForHorizontal || !(pull || push)) {
                        return super.dispatchTouchEvent(e);
                    }
                    // The content's own gesture ends where the pull begins.
                    mDragging = true;
                    MotionEvent cancel = MotionEvent.obtain(e);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                // Half the finger's move, so the pull feels resisted.
                movePos(mIndicator.mCurrentPos + (int) (dy / 2));
                // Example: a 30 px finger move shifts header and content by 15 px.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Also runs when a refresh holds the header open and a gesture ends without a
                // drag; the event then still reaches the children.
                if (mDragging || mIndicator.mCurrentPos > 0) {
                    boolean dragged = mDragging;
                    mDragging = false;
                    onRelease();
                    if (dragged) {
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    public final void onRelease() {
        // Refreshes only from PREPARE and only when the indicator reports the pull is far enough.
        if (mStatus == PTR_STATUS_PREPARE && mIndicator.isOverOffsetToRefresh()) {
            startRefresh();
        }
        // A loading frame settles with the header fully shown; any other state animates back to 0.
        animateTo(mStatus == PTR_STATUS_LOADING ? mIndicator.mHeaderHeight : 0);
    }

    /**
     * Refreshes as if pulled: the header shows and the listener is called.
     */
    public void autoRefresh() {
        if (mStatus != PTR_STATUS_INIT) {
            return;
        }
        startRefresh();
        // Posted to run later on the main thread; if refreshComplete has already ended the
        // refresh, the status check skips opening the header.
        post(() -> {
            if (mStatus == PTR_STATUS_LOADING) {
                animateTo(mIndicator.mHeaderHeight);
            }
        });
    }

    /**
     * Ends a refresh: the header hides and the frame goes back to its first state.
     */
    public void refreshComplete() {
        if (mStatus != PTR_STATUS_LOADING) {
            return;
        }
        mStatus = PTR_STATUS_COMPLETE;
        for (PtrUiHandler handler : mUiHandlers) {
            handler.onUiRefreshComplete(this);
        }
        // At offset 0 the frame resets at once; otherwise animating to 0 resets it through
        // movePos. While the finger is still dragging, the release does that instead, since
        // onRelease sends a non-loading frame to 0.
        if (mIndicator.mCurrentPos == 0) {
            reset();
        } else if (!mDragging) {
            animateTo(0);
        }
    }

    public final void startRefresh() {
        mStatus = PTR_STATUS_LOADING;
        for (PtrUiHandler handler : mUiHandlers) {
            handler.onUiRefreshBegin(this);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    public final void reset() {
        mStatus = PTR_STATUS_INIT;
        for (PtrUiHandler handler : mUiHandlers) {
            handler.onUiReset(this);
        }
    }

    public final void animateTo(int to) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mIndicator.mCurrentPos, to);
        mAnimator.setDuration(200);
        // Each frame goes through movePos, so status changes and handler calls happen as during a
        // drag; the run takes 200 ms.
        mAnimator.addUpdateListener(animation -> movePos((Integer) animation.getAnimatedValue()));
        mAnimator.start();
    }

    /**
     * Moves header and content so the content's top is {@code to} pixels down.
     */
    public final void movePos(int to) {
        // Negative offsets are clamped to 0, so the header never moves above its hidden place.
        to = Math.max(to, 0);
        int delta = to - mIndicator.mCurrentPos;
        if (delta == 0) {
            return;
        }
        // The first move away from 0 from INIT is what turns a gesture into a possible refresh.
        if (mStatus == PTR_STATUS_INIT && mIndicator.mCurrentPos == 0) {
            mStatus = PTR_STATUS_PREPARE;
            for (PtrUiHandler handler : mUiHandlers) {
                handler.onUiRefreshPrepare(this);
            }
        }
        mIndicator.mCurrentPos = to;
        if (mHeaderView != null) {
            // Views are offset rather than relaid out; onLayout uses the same mCurrentPos, so both
            // agree.
            mHeaderView.offsetTopAndBottom(delta);
        }
        if (mContent != null) {
            mContent.offsetTopAndBottom(delta);
        }
        invalidate();
        for (PtrUiHandler handler : mUiHandlers) {
            handler.onUiPositionChange(this, mDragging, mStatus, mIndicator);
        }
        // Back at 0 after a pull that did not refresh, or after a finished refresh, the frame
        // returns to INIT; a loading frame stays loading at 0.
        if (to == 0 && (mStatus == PTR_STATUS_PREPARE || mStatus == PTR_STATUS_COMPLETE)) {
            reset();
        }
    }
}
